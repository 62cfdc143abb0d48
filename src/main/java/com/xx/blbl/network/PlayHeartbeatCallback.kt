/*
 * Forwards the heartbeat response, a BaseResponse with String data, from Retrofit to a
 * NetResultCallback unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayHeartbeatCallback(
    private val callback: NetResultCallback<BaseResponse<String?>>
) : Callback<BaseResponse<String?>> {

    override fun onResponse(
        call: Call<BaseResponse<String?>>,
        response: Response<BaseResponse<String?>>
    ) {
        // HTTP error statuses yield null here instead of reaching onFailure.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<String?>>, t: Throwable) {
        callback.onFailure(t)
    }
}
