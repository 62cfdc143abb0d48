/*
 * Forwards Retrofit results to a NetResultCallback; the body type wraps VideoModel in
 * RecommendListDataModel rather than ListDataModel.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.RecommendListDataModel

class GetRecommendVideosCallback(private val callback: NetResultCallback<BaseResponse<RecommendListDataModel<VideoModel>>>) :
    retrofit2.Callback<BaseResponse<RecommendListDataModel<VideoModel>>> {
    override fun onFailure(
        call: retrofit2.Call<BaseResponse<RecommendListDataModel<VideoModel>>>,
        t: Throwable
    ) {
        // Network and conversion errors from Retrofit end up here and are passed on unchanged.
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<RecommendListDataModel<VideoModel>>>,
        response: retrofit2.Response<BaseResponse<RecommendListDataModel<VideoModel>>>
    ) {
        // body() is null when the status is not successful, so null reaches the listener.
        callback.onResponse(response.body())
    }
}
