/*
 * Relays the CheckGiveCoinModel result of a coin check from Retrofit to a NetResultCallback
 * without change.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HasGiveCoinCallback(
    private val callback: NetResultCallback<BaseResponse<CheckGiveCoinModel?>>
) : Callback<BaseResponse<CheckGiveCoinModel?>> {

    override fun onResponse(
        call: Call<BaseResponse<CheckGiveCoinModel?>>,
        response: Response<BaseResponse<CheckGiveCoinModel?>>
    ) {
        // The listener sees null rather than onFailure when the server answers with an HTTP error
        // status.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<BaseResponse<CheckGiveCoinModel?>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }
}
