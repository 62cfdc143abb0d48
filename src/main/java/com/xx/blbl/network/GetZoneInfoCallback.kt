/*
 * Relays the zone info result or failure from Retrofit to a NetResultCallback unchanged.
 */
package com.xx.blbl.network

import com.xx.blbl.model.common.ZoneModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetZoneInfoCallback(
    private val callback: NetResultCallback<BaseResponse<ZoneModel?>>
) : Callback<BaseResponse<ZoneModel?>> {

    override fun onResponse(call: Call<BaseResponse<ZoneModel?>?>, response: Response<BaseResponse<ZoneModel?>?>) {
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<ZoneModel?>?>, t: Throwable) {
        // Network, timeout and conversion errors land here, but HTTP error statuses do not.
        callback.onFailure(t)
    }
}
