/*
 * Passes Retrofit results to a NetResultCallback typed on Base2Response of SearchSuggestWrapper
 * rather than BaseResponse.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.SearchSuggestWrapper

class GetSearchSuggestCallback(
    private val callback: NetResultCallback<Base2Response<SearchSuggestWrapper>>
) : retrofit2.Callback<Base2Response<SearchSuggestWrapper>> {
    override fun onFailure(call: retrofit2.Call<Base2Response<SearchSuggestWrapper>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<Base2Response<SearchSuggestWrapper>>,
        response: retrofit2.Response<Base2Response<SearchSuggestWrapper>>
    ) {
        // The listener gets null when the HTTP status is unsuccessful, since only body() is
        // forwarded.
        callback.onResponse(response.body())
    }
}
