/*
 * Handles the results of three kinds of request for a VideoPlayerPresenter, with the branch fixed
 * by the mode given at construction. Responses in modes 0 and 1 go to handleResponse, which either
 * replaces the presenter's websocket or fills and shows the fragment's interaction view.
 * Episode-detail responses copy the season id, title, episode list and type into the presenter,
 * refresh the episode title and then call loadPlayUrl. A failed episode-detail request shows a
 * toast and still calls loadPlayUrl, so play-URL loading goes ahead whether the lookup succeeds or
 * fails. Failures in modes 0 and 1 are ignored.
 */
package com.xx.blbl.ui.fragment.presenter

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.chat.WebSocketEcho
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ChatRoomWrapper
import com.xx.blbl.ui.MainActivity

/**
 * 视频播放相关网络回调
 * mode: 0=弹幕连接, 1=互动视频, 其他=剧集详情
 */
class VideoPlayerResponseCallback<T>(
    private val presenter: VideoPlayerPresenter,
    private val model: VideoModel,
    private val mode: Int
) : NetResultCallback<T> {

    override fun onFailure(e: Throwable?) {
        when (mode) {
            0 -> {
            }

            1 -> {
            }

            else -> {
                val context = presenter.context
                // The toast is shown only while the context is a MainActivity that is not
                // finishing, but loadPlayUrl runs in both cases.
                if (context is MainActivity && !context.isFinishing) {
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
                presenter.loadPlayUrl()
            }
        }
    }

    override fun onResponse(response: T) {
        when (mode) {
            0 -> {
                handleResponse(response as BaseResponse<*>?)
            }

            1 -> {
                handleResponse(response as BaseResponse<*>?)
            }

            else -> {
                // This is an unchecked cast. If the response is null, every result-based update
                // below is skipped, and the title refresh and loadPlayUrl still run.
                val response = response as Base2Response<EpisodesDetailModel?>?
                val context = presenter.context
                if (response?.code != 0 && context is MainActivity && !context.isFinishing) {
                    Toast.makeText(context, response?.message.toString(), Toast.LENGTH_SHORT).show()
                }
                response?.result?.season_id?.let {
                    presenter.video?.sid = it
                }
                response?.result?.title?.let {
                    presenter.video?.title = it
                }
                response?.result?.episodes?.let {
                    if (it.isNotEmpty()) {
                        presenter.episodes = it
                        // The first episode is the default choice.
                        var model = it.first()
                        // 仅在当前视频没有 bvid 和 aid 时，用选集信息补全
                        if (TextUtils.isEmpty(this.model.bvid) && this.model.aid == 0L) {
                            // retryCounter chooses the episode by index. For example, a
                            // retryCounter of 2 with 5 episodes picks it[2]. A value of 0, or any
                            // value of at least the list size, keeps the first episode.
                            if (presenter.retryCounter > 0 && presenter.retryCounter < it.size) {
                                model = it[presenter.retryCounter]
                            }
                            presenter.video?.bvid = model.bvid
                            presenter.video?.aid = model.aid
                            presenter.video?.cid = model.cid
                        }
                    }
                }
                response?.result?.let {
                    presenter.lastIndex = it.type
                }
                presenter.fragmentRef.get()?.updateEpisodeTitle()
                // This runs last, so that loadPlayUrl sees the bvid, aid and cid filled in above.
                presenter.loadPlayUrl()
            }
        }
    }

    fun handleResponse(response: BaseResponse<*>?) {
        when (mode) {
            0 -> {
                response?.data?.let { data ->
                    val wrapper = data as ChatRoomWrapper
                    val token = wrapper.token
                    var wsHost = ""
                    if (wrapper.host_list?.isNotEmpty() == true) {
                        val host = wrapper.host_list[0]
                        wsHost = "wss://${host.host}:${host.wss_port}/sub"
                    }
                    // A new connection is made only when both the host and the token are
                    // non-empty. Otherwise the existing socket is left as it is.
                    if (!TextUtils.isEmpty(wsHost) && !TextUtils.isEmpty(token)) {
                        // The old socket is released before it is replaced, so only one connection
                        // is held by the presenter.
                        presenter.webSocket?.let {
                            it.release()
                            presenter.webSocket = null
                        }
                        presenter.webSocket = WebSocketEcho.build(
                            wsHost,
                            token,
                            model.aid,
                            presenter.playerSettings.mid
                        )
                        // Danmaku messages from the socket go to the presenter's playerListener.
                        presenter.webSocket?.setOnDmListener(presenter.playerListener)
                    }
                }
            }

            else -> {
                response?.data?.let { data ->
                    presenter.busy = true
                    presenter.fragmentRef.get()?.apply {
                        // The cid comes from this callback's model, not from presenter.video.
                        val cid = model.cid
                        interactionView?.visibility = View.VISIBLE
                        interactionView?.setCurrentCid(cid)
                        interactionView?.setModel(data as InteractionModel)
                    }
                }
            }
        }
    }
}
