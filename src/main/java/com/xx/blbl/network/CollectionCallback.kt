/*
 * Hands the collection request's parsed body or failure from Retrofit straight to a
 * NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.CollectionResultModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectionCallback(private val callback: NetResultCallback<BaseResponse<CollectionResultModel>>) : Callback<BaseResponse<CollectionResultModel>> {
    /**
     * Not gated on isSuccessful, so a non-2xx reply delivers a null body to the listener's
     * onResponse.
     */
    override fun onResponse(call: Call<BaseResponse<CollectionResultModel>>, response: Response<BaseResponse<CollectionResultModel>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<CollectionResultModel>>, t: Throwable) = callback.onFailure(t)
}
