/*
 * Passes the user relation check response through from Retrofit to a NetResultCallback, with no
 * status or content checks.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.network.response.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckUserRelationCallback(private val callback: NetResultCallback<BaseResponse<CheckRelationModel>>) : Callback<BaseResponse<CheckRelationModel>> {
    /**
     * Error statuses reach this method too; the listener then receives null rather than a failure.
     */
    override fun onResponse(call: Call<BaseResponse<CheckRelationModel>>, response: Response<BaseResponse<CheckRelationModel>>) = callback.onResponse(response.body())
    override fun onFailure(call: Call<BaseResponse<CheckRelationModel>>, t: Throwable) = callback.onFailure(t)
}
