/*
 * Passes the user space response or transport error from Retrofit straight to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserSpaceCallback(
    private val callback: NetResultCallback<BaseResponse<UserSpaceInfo?>>
) : Callback<BaseResponse<UserSpaceInfo?>> {

    override fun onResponse(
        call: Call<BaseResponse<UserSpaceInfo?>>,
        response: Response<BaseResponse<UserSpaceInfo?>>
    ) {
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<UserSpaceInfo?>>,
        t: Throwable
    ) {
        // Reached for network or conversion errors, while HTTP error codes go to onResponse
        // instead.
        callback.onFailure(t)
    }
}
