/*
 * Forwards the new channel video listing, a GetVideoByChannelWrapper inside BaseResponse, from
 * Retrofit to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideosByNewChannelCallback(
    private val callback: NetResultCallback<BaseResponse<GetVideoByChannelWrapper?>>
) : Callback<BaseResponse<GetVideoByChannelWrapper?>> {
    override fun onResponse(
        call: Call<BaseResponse<GetVideoByChannelWrapper?>?>,
        response: Response<BaseResponse<GetVideoByChannelWrapper?>?>
    ) {
        // body() is passed as is, so a failed HTTP status shows up as null rather than as a call
        // to onFailure.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<GetVideoByChannelWrapper?>?>, t: Throwable) {
        callback.onFailure(t)
    }

}
