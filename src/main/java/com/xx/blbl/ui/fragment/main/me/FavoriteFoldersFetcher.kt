/*
 * Requests the account's favorite folders and hands the reply to FavoriteFoldersCallback.
 */
package com.xx.blbl.ui.fragment.main.me


suspend fun favoriteFoldersFetcher(fragment: FavoriteFragment) {
    fragment.networkManager.getFavoriteFolders(fragment.account.mid, FavoriteFoldersCallback(fragment))
}
