/*
 * Connects Retrofit's callback for a BaseResponse of PlayerInfoDataWrapper to a NetResultCallback,
 * forwarding the outcome through whichever method Retrofit invokes.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.PlayerInfoDataWrapper

class GetPlayerInfoCallback(private val callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>) :
    retrofit2.Callback<BaseResponse<PlayerInfoDataWrapper>> {
    override fun onFailure(
        call: retrofit2.Call<BaseResponse<PlayerInfoDataWrapper>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<PlayerInfoDataWrapper>>,
        response: retrofit2.Response<BaseResponse<PlayerInfoDataWrapper>>
    ) {
        // There is no status check, so a failed HTTP status still counts as a response, with a
        // null body.
        callback.onResponse(response.body())
    }
}
