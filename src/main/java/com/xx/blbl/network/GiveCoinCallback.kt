/*
 * Forwards the result of a give coin request from Retrofit to a NetResultCallback as received.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.GiveCoinResultModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 投币回调。
 */
class GiveCoinCallback(
    private val callback: NetResultCallback<BaseResponse<GiveCoinResultModel?>>
) : Callback<BaseResponse<GiveCoinResultModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<GiveCoinResultModel?>>,
        response: Response<BaseResponse<GiveCoinResultModel?>>
    ) {
        // The listener must read the BaseResponse fields itself to learn the outcome, and null
        // means an HTTP error or a no-content reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<GiveCoinResultModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
