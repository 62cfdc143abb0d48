/*
 * Hands a Dm.DmSegMobileReply or a failure from Retrofit to a NetResultCallback, with no envelope
 * around the body.
 */
package com.xx.blbl.network

import com.xx.blbl.model.proto.Dm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoCommentWbiCallback(
    private val callback: NetResultCallback<Dm.DmSegMobileReply?>
) : Callback<Dm.DmSegMobileReply?> {

    override fun onResponse(call: Call<Dm.DmSegMobileReply?>, response: Response<Dm.DmSegMobileReply?>) {
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Dm.DmSegMobileReply?>, t: Throwable) {
        // Called on I/O or decoding errors, never for an HTTP error status.
        callback.onFailure(t)
    }
}
