package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.ui.MainActivity

/** Shows the error state for a failed load and reports the failure message. */
fun HotFragment.showErrorAction(page: Int, t: Throwable?) {
    if (page == 1) {
        // The error view appears only when the first page fails with no items shown, so cached
        // items stay visible.
        if (adapter.items.size < 1) {
            showNetError()
        }
    }
    setLoading(false)
    if (context is MainActivity) {
        // Skipped when the activity is finishing. A null throwable gives the text "null".
        if (!(context as MainActivity).isFinishing) util.ToastUtils.makeToast(context as MainActivity, t?.message.toString()).show()
    }
}
