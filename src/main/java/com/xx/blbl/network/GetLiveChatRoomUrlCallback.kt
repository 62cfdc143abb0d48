/*
 * Hands Retrofit results holding a BaseResponse of ChatRoomWrapper to a NetResultCallback, mapping
 * onFailure and onResponse one to one.
 */
package com.xx.blbl.network

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ChatRoomWrapper

class GetLiveChatRoomUrlCallback(private val callback: NetResultCallback<BaseResponse<ChatRoomWrapper>>) :
    retrofit2.Callback<BaseResponse<ChatRoomWrapper>> {
    override fun onFailure(call: retrofit2.Call<BaseResponse<ChatRoomWrapper>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(
        call: retrofit2.Call<BaseResponse<ChatRoomWrapper>>,
        response: retrofit2.Response<BaseResponse<ChatRoomWrapper>>
    ) {
        // Only the deserialized body is passed on; the status code and headers are dropped.
        callback.onResponse(response.body())
    }
}
