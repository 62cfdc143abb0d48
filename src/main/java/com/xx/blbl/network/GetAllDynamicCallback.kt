/*
 * Forwards the dynamic feed response from Retrofit to a NetResultCallback, passing the parsed body
 * or the throwable unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.AllDynamicResponse
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAllDynamicCallback(private val callback: NetResultCallback<BaseResponse<AllDynamicResponse>>) : Callback<BaseResponse<AllDynamicResponse>> {
    /**
     * Error statuses are not filtered out; the listener must handle a null body itself.
     */
    override fun onResponse(call: Call<BaseResponse<AllDynamicResponse>>, response: Response<BaseResponse<AllDynamicResponse>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<AllDynamicResponse>>, t: Throwable) = callback.onFailure(t)
}
