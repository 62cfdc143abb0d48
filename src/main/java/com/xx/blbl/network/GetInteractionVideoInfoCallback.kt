/*
 * Forwards Retrofit outcomes whose body is a BaseResponse of InteractionModel to a
 * NetResultCallback without inspecting them.
 */
package com.xx.blbl.network

import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.network.response.BaseResponse

class GetInteractionVideoInfoCallback(private val callback: NetResultCallback<BaseResponse<InteractionModel>>) : retrofit2.Callback<BaseResponse<InteractionModel>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<InteractionModel>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<BaseResponse<InteractionModel>>, response: retrofit2.Response<BaseResponse<InteractionModel>>) {
        // A non-2xx reply still lands here, with body() null, so null reaches the listener.
        callback.onResponse(response.body())
    }
}
