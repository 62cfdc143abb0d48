/*
 * Handles a failed request: toasts the error if the activity is still alive, then always clears
 * loading and shows the network error view.
 */
package com.xx.blbl.ui.fragment.main

import com.xx.blbl.ui.MainActivity

class DynamicErrorToastLambda(
    private val fragment: DynamicFragment,
    private val throwable: Throwable?
) {
    fun invoke() {
        val context = fragment.context
        if (context is MainActivity && !context.isFinishing) {
            // A null throwable or null message gives the text "null".
            val msg = throwable?.message.toString()
            util.ToastUtils.makeToast(fragment.context as MainActivity, msg).show()
        }
        fragment.setLoading(false)
        fragment.showNetError()
    }
}
