/*
 * Bridges Retrofit's callback for the cancel-follow-series request to a NetResultCallback,
 * forwarding the parsed body or the failure unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.model.series.FollowSeriesResult
import com.xx.blbl.network.response.Base2Response

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancelFollowSeriesCallback(private val callback: NetResultCallback<Base2Response<FollowSeriesResult>>) : Callback<Base2Response<FollowSeriesResult>> {
    /**
     * Runs for every HTTP status; on a non-2xx reply Retrofit's body() is null, so the listener
     * gets null.
     */
    override fun onResponse(call: Call<Base2Response<FollowSeriesResult>>, response: Response<Base2Response<FollowSeriesResult>>)  = callback.onResponse(response.body())
    override fun onFailure(call: Call<Base2Response<FollowSeriesResult>>, t: Throwable) = callback.onFailure(t)
}
