package com.xx.blbl.network

import com.xx.blbl.model.video.channel.ChannelVideoModel

/**
 * One page of a channel's videos as NetworkManager.channelVideos returns it: code is the HTTP
 * status, data is null when the reply carried none.
 */
class ChannelVideosResponse(val code: Int, val data: Page?) {
    class Page(val list: List<ChannelVideoModel>?, val cursor: String, val hasMore: Boolean)
}
