/*
 * Relays the series user-state check result from Retrofit to a NetResultCallback without
 * inspecting it.
 */
package com.xx.blbl.network

import com.xx.blbl.model.series.CheckUserSeriesResult
import com.xx.blbl.network.response.Base2Response

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckSeriesUserStateCallback(private val callback: NetResultCallback<Base2Response<CheckUserSeriesResult>>) : Callback<Base2Response<CheckUserSeriesResult>> {
    /**
     * No isSuccessful check: an error status arrives here, not in onFailure, and hands the
     * listener a null body.
     */
    override fun onResponse( call: Call<Base2Response<CheckUserSeriesResult>>, response: Response<Base2Response<CheckUserSeriesResult>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<Base2Response<CheckUserSeriesResult>>, t: Throwable) = callback.onFailure(t)
}
