/*
 * Forwards the Wbi play info request outcome to a NetResultCallback, and its types match those of
 * GetVideoPlayInfoCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoPlayInfoWbiCallback(
    private val callback: NetResultCallback<BaseResponse<PlayInfoModel?>>
) : Callback<BaseResponse<PlayInfoModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<PlayInfoModel?>>,
        response: Response<BaseResponse<PlayInfoModel?>>
    ) {
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<PlayInfoModel?>>,
        t: Throwable
    ) {
        // Only transport and conversion errors arrive here, while HTTP errors come through
        // onResponse.
        callback.onFailure(t)
    }
}
