/*
 * Relays Retrofit results typed as SubtitleResponse to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.SubtitleResponse

class GetSubtitleCallback(
    private val callback: NetResultCallback<SubtitleResponse>
) : retrofit2.Callback<SubtitleResponse> {
    override fun onFailure(call: retrofit2.Call<SubtitleResponse>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: retrofit2.Call<SubtitleResponse>, response: retrofit2.Response<SubtitleResponse>) {
        // Unsuccessful statuses reach the listener as null.
        callback.onResponse(response.body())
    }
}
