/*
 * Passes the lane wrapper for this request from Retrofit straight to a NetResultCallback, or the
 * failure.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetLaneWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAnimationCallback(private val callback: NetResultCallback<BaseResponse<GetLaneWrapper>>) : Callback<BaseResponse<GetLaneWrapper>> {
    /**
     * Runs for any HTTP status; an error status yields a null body for the listener.
     */
    override fun onResponse(call: Call<BaseResponse<GetLaneWrapper>>, response: Response<BaseResponse<GetLaneWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<GetLaneWrapper>>, t: Throwable) = callback.onFailure(t)
}
