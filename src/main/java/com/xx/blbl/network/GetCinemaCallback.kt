/*
 * Relays the lane wrapper response for this request from Retrofit to a NetResultCallback without
 * checks.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetLaneWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCinemaCallback(private val callback: NetResultCallback<BaseResponse<GetLaneWrapper>>) : Callback<BaseResponse<GetLaneWrapper>> {
    /**
     * Not filtered by status; on a non-2xx reply the listener receives null.
     */
    override fun onResponse(call: Call<BaseResponse<GetLaneWrapper>>, response: Response<BaseResponse<GetLaneWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<GetLaneWrapper>>, t: Throwable) = callback.onFailure(t)
}
