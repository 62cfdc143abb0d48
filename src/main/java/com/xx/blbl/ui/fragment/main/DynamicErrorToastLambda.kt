package com.xx.blbl.ui.fragment.main

import com.bumptech.glide.c_2
import com.xx.blbl.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class DynamicErrorToastLambda(
    private val fragment: DynamicFragment,
    private val throwable: Throwable?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context
        // The toast appears only while a MainActivity is attached and not finishing, but loading
        // is cleared and the error view is shown either way.
        if (context is MainActivity && !context.isFinishing) {
            val msg = throwable?.message.toString()
            c_2.l(fragment.context as MainActivity, msg).show()
        }
        fragment.setLoading(false)
        fragment.showNetError()
    }
}
