/*
 * Relays the episodes detail result to a NetResultCallback, where the payload uses the
 * Base2Response envelope rather than BaseResponse.
 */
package com.xx.blbl.network

import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.response.Base2Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoEpisodesCallback(
    private val callback: NetResultCallback<Base2Response<EpisodesDetailModel?>>
) : Callback<Base2Response<EpisodesDetailModel?>> {
    override fun onResponse(
        call: Call<Base2Response<EpisodesDetailModel?>>,
        response: Response<Base2Response<EpisodesDetailModel?>>
    ) {
        // A non-2xx or no-content reply reaches the listener as null.
        callback.onResponse(response.body())
    }

    override fun onFailure(
        call: Call<Base2Response<EpisodesDetailModel?>>,
        t: Throwable
    ) {
        // The Throwable is passed through unchanged.
        callback.onFailure(t)
    }
}
