/*
 * Bridges Retrofit's callback for a BaseResponse of LaterWatchWrapper to a NetResultCallback,
 * relaying errors and parsed bodies unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LaterWatchWrapper

class GetLaterWatchCallback(private val callback: NetResultCallback<BaseResponse<LaterWatchWrapper>>) :
    retrofit2.Callback<BaseResponse<LaterWatchWrapper>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<LaterWatchWrapper>>, t: Throwable) {
        // Retrofit calls this for network errors and conversion failures, and the Throwable is
        // handed on as is.
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<LaterWatchWrapper>>,
        response: retrofit2.Response<BaseResponse<LaterWatchWrapper>>
    ) {
        callback.onResponse(response.body())
    }
}
