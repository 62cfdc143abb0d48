/*
 * Relays Retrofit outcomes carrying a BaseResponse of a LiveAreaCategoryParent list to a
 * NetResultCallback, one call per outcome.
 */
package com.xx.blbl.network

import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.network.response.BaseResponse

class GetLiveAreaCallback(private val callback: NetResultCallback<BaseResponse<List<LiveAreaCategoryParent>>>) : retrofit2.Callback<BaseResponse<List<LiveAreaCategoryParent>>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<List<LiveAreaCategoryParent>>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<BaseResponse<List<LiveAreaCategoryParent>>>, response: retrofit2.Response<BaseResponse<List<LiveAreaCategoryParent>>>) {
        // The listener must accept null: body() is null whenever the HTTP status is not
        // successful, and no status check happens here.
        callback.onResponse(response.body())
    }
}
