/*
 * Passes the CheckFavoriteModel response of a collection check from Retrofit to a
 * NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HasCollectionCallback(
    private val callback: NetResultCallback<BaseResponse<CheckFavoriteModel?>>
) : Callback<BaseResponse<CheckFavoriteModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<CheckFavoriteModel?>>,
        response: Response<BaseResponse<CheckFavoriteModel?>>
    ) {
        // The body is null on a non-2xx status, and otherwise the envelope is handed on
        // unexamined.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<CheckFavoriteModel?>>,
        t: Throwable
    ) {
        // The Throwable is forwarded as is.
        callback.onFailure(t)
    }
}
