/*
 * Bridges Retrofit's callback for user stat data to a NetResultCallback, with no parsing or retry
 * of its own.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserStatCallback(
    private val callback: NetResultCallback<BaseResponse<UserStatModel?>>
) : Callback<BaseResponse<UserStatModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<UserStatModel?>>,
        response: Response<BaseResponse<UserStatModel?>>
    ) {
        // The Call and headers are ignored, and only the decoded body, possibly null, is handed
        // on.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<UserStatModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
