/*
 * Forwards a BaseResponse carrying a nullable Int from Retrofit to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HasLikeCallback(
    private val callback: NetResultCallback<BaseResponse<Int?>>
) : Callback<BaseResponse<Int?>> {

    override fun onResponse(call: Call<BaseResponse<Int?>>, response: Response<BaseResponse<Int?>>) {
        // The body is null on a non-2xx status.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<Int?>>, t: Throwable) {
        // Called only for I/O or decoding errors.
        callback.onFailure(t)
    }
}
