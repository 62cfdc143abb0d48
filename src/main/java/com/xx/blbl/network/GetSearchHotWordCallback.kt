/*
 * Forwards Retrofit results to a NetResultCallback where the body is a HotWordWrapper with no
 * BaseResponse around it, so the listener's type differs from most siblings.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.HotWordWrapper

class GetSearchHotWordCallback(private val callback: NetResultCallback<HotWordWrapper>) :
    retrofit2.Callback<com.xx.blbl.network.response.HotWordWrapper> {
    override fun onFailure(
        call: retrofit2.Call<com.xx.blbl.network.response.HotWordWrapper>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<com.xx.blbl.network.response.HotWordWrapper>,
        response: retrofit2.Response<com.xx.blbl.network.response.HotWordWrapper>
    ) {
        // An HTTP error status reaches here with body() null.
        callback.onResponse(response.body())
    }
}
