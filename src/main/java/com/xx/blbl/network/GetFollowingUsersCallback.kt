/*
 * Passes the followed users response from Retrofit to a NetResultCallback, the same wrapper type
 * as the follower list.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetFollowUserWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFollowingUsersCallback(private val callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>) : Callback<BaseResponse<GetFollowUserWrapper>> {
    /**
     * An error status still arrives here, with body() null forwarded to the listener.
     */
    override fun onResponse(call: Call<BaseResponse<GetFollowUserWrapper>>, response: Response<BaseResponse<GetFollowUserWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<GetFollowUserWrapper>>, t: Throwable) = callback.onFailure(t)
}
