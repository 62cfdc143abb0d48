/*
 * Forwards Retrofit outcomes with a BaseResponse of UserDetailInfoModel to a NetResultCallback
 * without checking the status or the body.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.network.response.BaseResponse

class GetUserDetailInfoCallback(private val callback: NetResultCallback<BaseResponse<UserDetailInfoModel>>) :
    retrofit2.Callback<BaseResponse<UserDetailInfoModel>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<UserDetailInfoModel>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<BaseResponse<UserDetailInfoModel>>, response: retrofit2.Response<BaseResponse<UserDetailInfoModel>>) {
        // Retrofit invokes this for every HTTP reply, and body() is null for error statuses.
        callback.onResponse(response.body())
    }
}
