/*
 * Forwards a decoded Dm.DmSegMobileReply from Retrofit to a NetResultCallback, and unlike the JSON
 * callbacks the body has no BaseResponse wrapper.
 */
package com.xx.blbl.network

import com.xx.blbl.model.proto.Dm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoCommentCallback(
    private val callback: NetResultCallback<Dm.DmSegMobileReply?>
) : Callback<Dm.DmSegMobileReply?> {

    override fun onResponse(call: Call<Dm.DmSegMobileReply?>, response: Response<Dm.DmSegMobileReply?>) {
        // Null when the status is not 2xx.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Dm.DmSegMobileReply?>, t: Throwable) {
        callback.onFailure(t)
    }
}
