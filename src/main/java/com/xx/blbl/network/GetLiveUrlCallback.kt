/*
 * Adapts Retrofit's callback for a BaseResponse of LivePlayUrlDataModel to NetResultCallback, with
 * no retries or checks of its own.
 */
package com.xx.blbl.network

import com.xx.blbl.model.live.LivePlayUrlDataModel
import com.xx.blbl.network.response.BaseResponse

class GetLiveUrlCallback(private val callback: NetResultCallback<BaseResponse<LivePlayUrlDataModel>>) :
    retrofit2.Callback<BaseResponse<LivePlayUrlDataModel>> {
    override fun onFailure(
        call: retrofit2.Call<BaseResponse<LivePlayUrlDataModel>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<LivePlayUrlDataModel>>,
        response: retrofit2.Response<BaseResponse<LivePlayUrlDataModel>>
    ) {
        // The call argument goes unused; only the body, null on a non-2xx status, goes to the
        // listener.
        callback.onResponse(response.body())
    }
}
