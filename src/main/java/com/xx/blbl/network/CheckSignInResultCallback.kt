/*
 * Forwards the sign-in result check from Retrofit to a NetResultCallback, passing the parsed body
 * or the thrown error untouched.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckSignInResultCallback(
    private val callback: NetResultCallback<BaseResponse<SignInResultModel>>
) : Callback<BaseResponse<SignInResultModel>> {
    /**
     * A response with an error status still comes through this method, with body() null.
     */
    override fun onResponse(
        call: Call<BaseResponse<SignInResultModel>>,
        response: Response<BaseResponse<SignInResultModel>>
    ) = callback.onResponse(response.body())

    override fun onFailure(call: Call<BaseResponse<SignInResultModel>>, t: Throwable) = callback.onFailure(t)
}
