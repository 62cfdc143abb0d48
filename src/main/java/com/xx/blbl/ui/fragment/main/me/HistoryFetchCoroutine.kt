/*
 * Requests a history page from the fragment's cursor and routes the reply to
 * FragmentResultCallback along with the page number.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

suspend fun historyFetchCoroutine(page: Int,fragment: HistoryFragment){
    fragment.networkManager.getHistory(fragment.cursor, fragment.pageSize, FragmentResultCallback(fragment, page, 7))
}
