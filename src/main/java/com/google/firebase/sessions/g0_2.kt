/*
 * Suspending step that returns whatever j0_2.a yields for the stored owner.
 */
package com.google.firebase.sessions

class g0_2(private val owner:j0_2) {
    suspend fun invokeSuspend() :Any? {
        return j0_2.a(owner)
    }
}
