/*
 * Relays Retrofit results with a BaseResponse of MyFollowingResponseWrapper to a
 * NetResultCallback, passing failures and bodies without inspection.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.MyFollowingResponseWrapper

class GetMyFollowingSeriesCallback(private val callback: NetResultCallback<BaseResponse<MyFollowingResponseWrapper>>) :
    retrofit2.Callback<BaseResponse<MyFollowingResponseWrapper>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<MyFollowingResponseWrapper>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<BaseResponse<MyFollowingResponseWrapper>>, response: retrofit2.Response<BaseResponse<MyFollowingResponseWrapper>>) {
        // Retrofit sends HTTP error statuses here too, with body() null, so null can reach the
        // listener.
        callback.onResponse(response.body())
    }
}
