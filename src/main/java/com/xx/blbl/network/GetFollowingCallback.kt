/*
 * Forwards the following list response from Retrofit to a NetResultCallback, passing the parsed
 * body or error unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FollowingResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 关注列表
 */
class GetFollowingCallback(private val callback: NetResultCallback<BaseResponse<FollowingResponse>>) : Callback<BaseResponse<FollowingResponse>> {
    /**
     * Not checked for success, so an error status delivers null to onResponse.
     */
    override fun onResponse(call: Call<BaseResponse<FollowingResponse>>, response: Response<BaseResponse<FollowingResponse>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<FollowingResponse>>, t: Throwable) = callback.onFailure(t)
}
