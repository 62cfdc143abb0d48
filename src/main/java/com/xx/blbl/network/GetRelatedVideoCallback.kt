/*
 * Relays Retrofit results whose body is a plain VideoModel list inside BaseResponse to a
 * NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse

class GetRelatedVideoCallback(private val callback: NetResultCallback<BaseResponse<List<VideoModel>>>) :
    retrofit2.Callback<BaseResponse<List<VideoModel>>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<List<VideoModel>>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<List<VideoModel>>>,
        response: retrofit2.Response<BaseResponse<List<VideoModel>>>
    ) {
        // There is no status check here, so an unsuccessful status gives the listener a null body.
        callback.onResponse(response.body())
    }
}
