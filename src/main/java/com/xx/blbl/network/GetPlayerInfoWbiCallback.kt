/*
 * Forwards Retrofit outcomes carrying a BaseResponse of PlayerInfoDataWrapper to a
 * NetResultCallback, handling them the same way as GetPlayerInfoCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.PlayerInfoDataWrapper

class GetPlayerInfoWbiCallback(private val callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>) :
    retrofit2.Callback<BaseResponse<PlayerInfoDataWrapper>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<PlayerInfoDataWrapper>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<PlayerInfoDataWrapper>>,
        response: retrofit2.Response<BaseResponse<PlayerInfoDataWrapper>>
    ) {
        // body() is null on a non-2xx status, so the listener sees null rather than a failure.
        callback.onResponse(response.body())
    }
}
