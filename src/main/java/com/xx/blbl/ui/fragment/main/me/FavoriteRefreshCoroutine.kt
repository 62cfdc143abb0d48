/*
 * On a failed favorites load, ends loading and shows the network error view.
 */
package com.xx.blbl.ui.fragment.main.me

suspend fun favoriteRefreshCoroutine(fragment: FavoriteFragment) {
    fragment.setLoading(false)
    fragment.showNetError()
}
