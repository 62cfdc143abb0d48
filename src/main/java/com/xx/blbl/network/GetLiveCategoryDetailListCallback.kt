/*
 * Passes Retrofit outcomes with a BaseResponse of LiveCategoryDetailListWrapper to a
 * NetResultCallback, splitting them only by whether any HTTP response arrived.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper

class GetLiveCategoryDetailListCallback(private val callback: NetResultCallback<BaseResponse<LiveCategoryDetailListWrapper>>) :
    retrofit2.Callback<BaseResponse<LiveCategoryDetailListWrapper>> {
    override fun onFailure(
        call: retrofit2.Call<BaseResponse<LiveCategoryDetailListWrapper>>,
        t: Throwable
    ) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<LiveCategoryDetailListWrapper>>,
        response: retrofit2.Response<BaseResponse<LiveCategoryDetailListWrapper>>
    ) {
        // HTTP error statuses are not turned into failures; they reach this method with a null
        // body.
        callback.onResponse(response.body())
    }
}
