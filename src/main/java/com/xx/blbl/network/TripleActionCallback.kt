package com.xx.blbl.network

import com.xx.blbl.model.common.TripleActionResultModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Like, coin and favourite in one. A non-2xx reply forwards null; network and parse errors go to onFailure.
 */
class TripleActionCallback(private val callback: NetResultCallback<BaseResponse<TripleActionResultModel>>) : Callback<BaseResponse<TripleActionResultModel>> {
    override fun onResponse(call: Call<BaseResponse<TripleActionResultModel>>, response: Response<BaseResponse<TripleActionResultModel>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<TripleActionResultModel>>, t: Throwable) = callback.onFailure(t)
}
