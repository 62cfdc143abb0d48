/*
 * Callback for the favourite-folders request that hands both the answer and the failure to
 * coroutines on the fragment's lazyScope.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import kotlinx.coroutines.launch

/** The favourite folders of the signed-in user, for [FavoriteFragment]. */
class FavoriteFoldersCallback(private val fragment: FavoriteFragment) :
    NetResultCallback<BaseResponse<FavoriteFoldersWrapper>> {
    override fun onResponse(response: BaseResponse<FavoriteFoldersWrapper>?) {
        // The content view is shown first. The folder response, which may be null, then goes to
        // favoriteFoldersLoader.
        fragment.lazyScope.launch {
            fragment.showContent()
            favoriteFoldersLoader(fragment, response)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        // A failure shows no error here and runs favoriteRefreshCoroutine instead.
        fragment.lazyScope.launch { favoriteRefreshCoroutine(fragment) }
    }
}
