/*
 * Hands the list of VideoPvModel entries from Retrofit to a NetResultCallback, and entries in that
 * list may themselves be null.
 */
package com.xx.blbl.network

import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetVideoPvCallback(
    private val callback: NetResultCallback<BaseResponse<List<VideoPvModel?>>>
) : Callback<BaseResponse<List<VideoPvModel?>>> {

    /**
     * A null body means an HTTP error or a no-content reply, and the listener gets no status code.
     */
    override fun onResponse(call: Call<BaseResponse<List<VideoPvModel?>>?>, response: Response<BaseResponse<List<VideoPvModel?>>?>) {
        callback.onResponse(response.body())
    }

    override fun onFailure(call: Call<BaseResponse<List<VideoPvModel?>>?>, t: Throwable) {
        callback.onFailure(t)
    }
}
