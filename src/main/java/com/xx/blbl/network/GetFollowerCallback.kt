/*
 * Relays the follower list response from Retrofit to a NetResultCallback, passing body or failure
 * straight on.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetFollowUserWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFollowerCallback(private val callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>) : Callback<BaseResponse<GetFollowUserWrapper>> {
    /**
     * Runs on every HTTP status; for a non-2xx reply the listener receives null.
     */
    override fun onResponse(call: Call<BaseResponse<GetFollowUserWrapper>>, response: Response<BaseResponse<GetFollowUserWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<GetFollowUserWrapper>>, t: Throwable) = callback.onFailure(t)
}
