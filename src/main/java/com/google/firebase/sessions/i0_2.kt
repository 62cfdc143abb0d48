/*
 * Suspending step that returns whatever j0_2.b yields for the stored owner.
 */
package com.google.firebase.sessions

class i0_2(private val owner: j0_2) {
    suspend fun invokeSuspend(): Any? {
        return j0_2.b(owner)
    }
}
