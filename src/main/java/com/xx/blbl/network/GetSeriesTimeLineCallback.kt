/*
 * Forwards Retrofit outcomes whose body is a bare GetTimeLineWrapper to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.GetTimeLineWrapper

class GetSeriesTimeLineCallback(
    private val callback: NetResultCallback<GetTimeLineWrapper>
) : retrofit2.Callback<GetTimeLineWrapper> {
    override fun onFailure(call: retrofit2.Call<GetTimeLineWrapper>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<GetTimeLineWrapper>,
        response: retrofit2.Response<GetTimeLineWrapper>
    ) {
        // body() is null on a non-2xx status, and that null is passed on.
        callback.onResponse(response.body())
    }
}
