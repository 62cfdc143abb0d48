/*
 * Suspending step that fetches the owner's data store and passes it an entry built from the
 * session id.
 */
package com.google.firebase.sessions

import androidx.datastore.preferences.core.i_2

class a0_2(private val owner: b0_2, private val sessionId: String) {
    suspend fun invokeSuspend() {
        val dataStore = b0_2.f.getValue(owner.a, u_2.a[0])
        val SESSION_ID_KEY = z_2(sessionId, null)

        dataStore.a(i_2(SESSION_ID_KEY, null))
    }

}
