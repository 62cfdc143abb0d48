/*
 * Relays the like request's BaseResponse with an Int payload to a NetResultCallback, in the same
 * shape as HasLikeCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeCallback(
    private val callback: NetResultCallback<BaseResponse<Int?>>
) : Callback<BaseResponse<Int?>> {

    override fun onResponse(call: Call<BaseResponse<Int?>>, response: Response<BaseResponse<Int?>>) {
        // The body may be null on HTTP errors.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<Int?>>, t: Throwable) {
        callback.onFailure(t)
    }
}
