/*
 * Passes Retrofit outcomes with a BaseResponse of ScanQrModel to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.network.response.BaseResponse

class GetQRLoginInfoCallback(private val callback: NetResultCallback<BaseResponse<ScanQrModel>>) : retrofit2.Callback<BaseResponse<ScanQrModel>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<ScanQrModel>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<BaseResponse<ScanQrModel>>, response: retrofit2.Response<BaseResponse<ScanQrModel>>) {
        // An HTTP error status arrives here, not in onFailure, and yields a null body for the
        // listener.
        callback.onResponse(response.body())
    }
}
