package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.SearchResponseWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search results of one type. A non-2xx reply forwards null; network and parse errors go to onFailure.
 */
class SearchByTypeCallback(private val callback: NetResultCallback<BaseResponse<SearchResponseWrapper>>) : Callback<BaseResponse<SearchResponseWrapper>> {
    override fun onResponse(call: Call<BaseResponse<SearchResponseWrapper>>, response: Response<BaseResponse<SearchResponseWrapper>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<SearchResponseWrapper>>, t: Throwable) = callback.onFailure(t)
}
