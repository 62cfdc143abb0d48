/*
 * Relays the Pgc play info result, wrapped in Base2Response, from Retrofit to a NetResultCallback.
 */
package com.xx.blbl.network

import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.network.response.Base2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoPlayPgcInfoCallback(
    private val callback: NetResultCallback<Base2Response<PlayInfoModel?>>
) : Callback<Base2Response<PlayInfoModel?>> {

    override fun onResponse(call: Call<Base2Response<PlayInfoModel?>>, response: Response<Base2Response<PlayInfoModel?>>) {
        // This may pass null, since Retrofit gives no body for a non-2xx status.
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<Base2Response<PlayInfoModel?>>, t: Throwable) {
        callback.onFailure(t)
    }

}
