/*
 * Relays the user info request result from Retrofit to the given NetResultCallback without
 * inspecting it.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserInfoCallback(
    private val callback: NetResultCallback<BaseResponse<UserInfoModel?>>
) : Callback<BaseResponse<UserInfoModel?>> {
    override fun onResponse(
        call: Call<BaseResponse<UserInfoModel?>>,
        response: Response<BaseResponse<UserInfoModel?>>
    ) {
        // body() yields null for an HTTP error status, so callers must treat null as a failure
        // too.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<UserInfoModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
