/*
 * Relays Retrofit outcomes to a NetResultCallback using the same body type as
 * GetHotVideosCallback, a BaseResponse of ListDataModel of VideoModel.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel

class GetRankingCallback(private val callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) :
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
        // Non-2xx statuses come through here with body() null.
        callback.onResponse(response.body())
    }
}
