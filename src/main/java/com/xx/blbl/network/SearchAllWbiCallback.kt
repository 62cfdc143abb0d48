package com.xx.blbl.network

import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search results of every type, signed request. A non-2xx reply forwards null; network and parse errors go to onFailure.
 */
class SearchAllWbiCallback(private val callback: NetResultCallback<BaseResponse<SearchAllResponseData>>) : Callback<BaseResponse<SearchAllResponseData>> {
    override fun onResponse(call: Call<BaseResponse<SearchAllResponseData>>, response: Response<BaseResponse<SearchAllResponseData>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<SearchAllResponseData>>, t: Throwable) = callback.onFailure(t)
}
