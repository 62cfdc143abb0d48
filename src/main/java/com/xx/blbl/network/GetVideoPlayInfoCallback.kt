/*
 * Passes the play info response or error from Retrofit on to a NetResultCallback without change.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoPlayInfoCallback(
    private val callback: NetResultCallback<BaseResponse<PlayInfoModel?>>
) : Callback<BaseResponse<PlayInfoModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<PlayInfoModel?>>,
        response: Response<BaseResponse<PlayInfoModel?>>
    ) {
        // The status code and error body are discarded, so only the decoded body or null reaches
        // the listener.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<PlayInfoModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
