/*
 * Adapts a Retrofit callback for a BaseResponse of ListDataModel of VideoModel to
 * NetResultCallback, passing each failure and each response body straight through.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel

class GetHotVideosCallback(private val callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) :
    retrofit2.Callback<BaseResponse<ListDataModel<VideoModel>>> {
    override fun onFailure(
        call: retrofit2.Call<BaseResponse<ListDataModel<VideoModel>>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<ListDataModel<VideoModel>>>,
        response: retrofit2.Response<BaseResponse<ListDataModel<VideoModel>>>
    ) {
        // Retrofit reports HTTP error statuses here rather than in onFailure, and body() is null
        // for them, so the listener can receive null.
        callback.onResponse(response.body())
    }
}
