/*
 * Forwards Retrofit outcomes with a BaseResponse of LiveListWrapper to a NetResultCallback
 * unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LiveListWrapper

class GetLiveListCallback(private val callback: NetResultCallback<BaseResponse<LiveListWrapper>>) :
    retrofit2.Callback<BaseResponse<LiveListWrapper>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<LiveListWrapper>>, t: Throwable) {
        // I/O errors and body conversion errors arrive here rather than in onResponse.
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<LiveListWrapper>>,
        response: retrofit2.Response<BaseResponse<LiveListWrapper>>
    ) {
        // body() is null for unsuccessful statuses, so the listener must handle null.
        callback.onResponse(response.body())
    }
}
