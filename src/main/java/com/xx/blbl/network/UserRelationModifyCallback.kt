package com.xx.blbl.network

import com.xx.blbl.network.response.BaseBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Follow or unfollow a user. A non-2xx reply forwards null; network and parse errors go to onFailure.
 */
class UserRelationModifyCallback(private val callback: NetResultCallback<BaseBaseResponse>) : Callback<BaseBaseResponse> {
    override fun onResponse(call: Call<BaseBaseResponse>, response: Response<BaseBaseResponse>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseBaseResponse>, t: Throwable) = callback.onFailure(t)
}
