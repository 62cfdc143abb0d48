/*
 * On a failed history load, shows the error view only for page 1 and always ends loading.
 */
package com.xx.blbl.ui.fragment.main.me

fun historyPageRefreshCoroutine(page: Int, fragment: HistoryFragment) {
    if (page == 1) fragment.showNetError()
    fragment.setLoading(false)
}
