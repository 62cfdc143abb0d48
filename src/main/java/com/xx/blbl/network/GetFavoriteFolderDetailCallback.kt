/*
 * Forwards the folder contents response from Retrofit to a NetResultCallback, with no status
 * checks, passing the parsed body or failure as is.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FavoriteFolderDetailWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 收藏夹内容回调
 */
class GetFavoriteFolderDetailCallback(private val callback: NetResultCallback<BaseResponse<FavoriteFolderDetailWrapper>>) : Callback<BaseResponse<FavoriteFolderDetailWrapper>> {
    /**
     * Any non-2xx status leaves body() null and still calls the listener's onResponse.
     */
    override fun onResponse(call: Call<BaseResponse<FavoriteFolderDetailWrapper>>, response: Response<BaseResponse<FavoriteFolderDetailWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<FavoriteFolderDetailWrapper>>, t: Throwable) = callback.onFailure(t)
}
