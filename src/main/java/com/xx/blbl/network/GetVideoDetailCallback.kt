/*
 * Delivers the video detail request result from Retrofit to a NetResultCallback exactly as
 * received.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoDetailCallback(
    private val callback: NetResultCallback<BaseResponse<VideoDetailModel?>>
) : Callback<BaseResponse<VideoDetailModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<VideoDetailModel?>>,
        response: Response<BaseResponse<VideoDetailModel?>>
    ) {
        // No check of the BaseResponse code happens here, so the listener must inspect it and also
        // handle a null body on HTTP errors.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<VideoDetailModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
