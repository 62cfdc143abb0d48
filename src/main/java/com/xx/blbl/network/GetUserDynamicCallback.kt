/*
 * Forwards the Retrofit outcome of a user dynamic request to a NetResultCallback, unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserDynamicCallback(
    private val callback: NetResultCallback<BaseResponse<UserDynamicResponse?>>
) : Callback<BaseResponse<UserDynamicResponse?>> {

    override fun onResponse(
        call: Call<BaseResponse<UserDynamicResponse?>>,
        response: Response<BaseResponse<UserDynamicResponse?>>
    ) {
        // The status code is dropped, and a non-2xx or no-content reply arrives here as null
        // rather than through onFailure.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<UserDynamicResponse?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
