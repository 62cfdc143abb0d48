/*
 * Relays the history list response from Retrofit to a NetResultCallback, forwarding the parsed
 * body or throwable untouched.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HistoryListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetHistoryCallback(private val callback: NetResultCallback<BaseResponse<HistoryListResponse>>) : Callback<BaseResponse<HistoryListResponse>> {
    /**
     * A non-2xx reply reaches this method too, handing the listener a null body.
     */
    override fun onResponse(call: Call<BaseResponse<HistoryListResponse>>, response: Response<BaseResponse<HistoryListResponse>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<HistoryListResponse>>, t: Throwable) = callback.onFailure(t)
}
