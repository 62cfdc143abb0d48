/*
 * Applies a favorite-folders reply: it ends loading, swaps in a locally cached cover URL for each
 * folder that has one, then shows the list and saves it to cache. A null reply, data or list only
 * ends loading.
 */
package com.xx.blbl.ui.fragment.main.me

import android.content.Context
import android.text.TextUtils
import com.xx.blbl.AppController
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import java.io.Serializable

suspend fun favoriteFoldersLoader(fragment: FavoriteFragment, response: BaseResponse<FavoriteFoldersWrapper>?){
    fragment.setLoading(false)
    val data = response?.data
    val list = data?.list
    if (list != null) {
        list.forEach {
            // Prefer a cover image cached locally for this folder
            val context = AppController.getInstance()
            // For example, folder id 42 gives key "fav42". A missing or empty entry keeps the
            // server's imageUrl.
            val key = "fav" + it.id
            val cacheCover = context.getSharedPreferences("BLBL", Context.MODE_PRIVATE)
                .getString(key, "")?: ""
            if (!TextUtils.isEmpty(cacheCover)){
                it.imageUrl = cacheCover
            }
        }
        fragment.adapter?.setItems(list)
        fragment.saveCache(list as Serializable)
    }
}
