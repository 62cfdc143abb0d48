package com.xx.blbl.network

import com.xx.blbl.model.user.SignOutModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign-out reply. A non-2xx reply forwards null; network and parse errors go to onFailure.
 */
class SignOutCallback(private val callback: NetResultCallback<BaseResponse<SignOutModel>>) : Callback<BaseResponse<SignOutModel>> {
    override fun onResponse(call: Call<BaseResponse<SignOutModel>>, response: Response<BaseResponse<SignOutModel>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<SignOutModel>>, t: Throwable) = callback.onFailure(t)
}
