/*
 * Relays the series list response from Retrofit to a NetResultCallback, with no checks of its own.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetAllSeriesWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAllSeriesCallback(private val callback: NetResultCallback<BaseResponse<GetAllSeriesWrapper>>) : Callback<BaseResponse<GetAllSeriesWrapper>> {
    /**
     * A non-2xx reply still ends up here, so the listener gets null from body().
     */
    override fun onResponse(call: Call<BaseResponse<GetAllSeriesWrapper>>, response: Response<BaseResponse<GetAllSeriesWrapper>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<GetAllSeriesWrapper>>, t: Throwable) = callback.onFailure(t)
}
