/*
 * Relays the favorite detail response from Retrofit to a NetResultCallback, passing body or
 * throwable through unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.model.favorite.FolderDetailModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFavoriteDetailCallback(private val callback: NetResultCallback<BaseResponse<FolderDetailModel>>) : Callback<BaseResponse<FolderDetailModel>> {
    /**
     * An error status comes here too, so the listener sees null, not a failure.
     */
    override fun onResponse( call: Call<BaseResponse<FolderDetailModel>>, response: Response<BaseResponse<FolderDetailModel>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<FolderDetailModel>>, t: Throwable) = callback.onFailure(t)
}
