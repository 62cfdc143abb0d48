package com.xx.blbl.ui.fragment.main.me

import androidx.recyclerview.widget.p0_2

/**
 * Requests the folders for account.mid and passes p0_2 built for this fragment to the call.
 */
suspend fun favoriteFoldersFetcher(fragment: FavoriteFragment) {
    fragment.networkManager.getFavoriteFolders(fragment.account.mid, p0_2(fragment, 7))
}
