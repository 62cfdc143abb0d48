package com.xx.blbl.ui.fragment.main.category

/** Shows the network error view when the first page fails and ends loading. */
fun CategorySubFragment.loadPageAction(page: Int) {
    // Only a failed first page shows the error view. Later pages keep their items.
    if (page == 1) showNetError()
    setLoading(false)
}
