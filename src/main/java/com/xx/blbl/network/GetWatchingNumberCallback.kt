/*
 * Bridges Retrofit's result for the watching total number request to a NetResultCallback, adding
 * no logic.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetWatchingNumberCallback(
    private val callback: NetResultCallback<BaseResponse<WatchingTotalNumberModel?>>
) : Callback<BaseResponse<WatchingTotalNumberModel?>> {
    override fun onResponse(
        call: Call<BaseResponse<WatchingTotalNumberModel?>>,
        response: Response<BaseResponse<WatchingTotalNumberModel?>>
    ) {
        // Null reaches the listener on any non-2xx status, so it cannot tell HTTP errors apart
        // from a no-content reply.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<WatchingTotalNumberModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

}
