/*
 * Routes the video player's network results into VideoPlayerPresenter, choosing the handling by
 * the integer kind fixed at construction. onResponse handles kinds 0 (danmaku), 7 (subtitle body)
 * and 2 (Base2Response play info) itself and sends every other kind, cast to BaseResponse, to
 * handleResponse, which switches on kind again. Results are written into presenter fields and
 * pushed to the fragment from presenter.fragmentRef.get(), which can be null, so each UI step is
 * skipped then. Some kinds start follow-up requests with new callbacks: 4 falls back to 3, 6 falls
 * back to 5, and 1 requests the live chat room.
 */
package com.xx.blbl.ui.fragment.presenter

import android.text.TextUtils
import com.bl.blxx.R
import android.widget.Toast
import com.xx.blbl.model.live.LivePlayUrlDataModel
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.model.subtitle.SubtitleInfoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.model.video.quality.FnvalGenerator
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.PlayerInfoDataWrapper
import com.xx.blbl.network.response.SubtitleResponse
import com.xx.blbl.ui.MainActivity
import util.ToastUtils

/**
 * 播放器相关回调
 */
class PlayerCallback<T>(
    private val presenter: VideoPlayerPresenter,
    private val kind : Int
):
    NetResultCallback<T> { // 0 弹幕，1 获取直播播放地址，2 播放信息（Base2Response），3/4 播放信息，5/6 字幕与互动信息，7 字幕内容，8 视频详情，9 剧集列表，其他 观看人数
    /**
     * Only reached from onResponse, so kinds 0, 7 and 2 never arrive here. Any kind not matched
     * below is read as a watcher count.
     */
    fun handleResponse(response:BaseResponse<*>?){
        when(kind){
            9->{
                // 获取剧集列表
                if (response?.code != 0) {
                    // The error toast is shown only when the context is a MainActivity that is not
                    // finishing. The list below is still read, so a non-zero code with data still
                    // updates pvList.
                    val context = presenter.context
                    if (context is MainActivity) {
                        if (!context.isFinishing) {
                            Toast.makeText(
                                context,
                                response?.message.toString(),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
                (response?.data as List<VideoPvModel>?)?.let { list ->
                    presenter.pvList = list
                    // Sets pvList before calling updatePvTitle, so the title is built from the new
                    // list.
                    presenter.fragmentRef.get()?.updatePvTitle()
                }
                // loadPlayUrl() runs whether the code is zero or not and whether or not data arrived.
                // onFailure does the same for kind 9.
                presenter.loadPlayUrl()
            }
            // The play info is applied before the code is checked, so a response with a non-zero
            // code and data still updates the player and also shows the error.
            3 -> {
                // 播放信息
                (response?.data as PlayInfoModel?)?.let {
                    presenter.playInfo = it
                    presenter.applyPlayInfo(it)
                }
                if (response?.code != 0) {
                    // The VIP hint toast appears only for non-VIP settings. The error message
                    // below is shown either way.
                    if (!presenter.playerSettings.isVip) {
                        presenter.context?.let { ctx ->
                            Toast.makeText(ctx, ctx.getString(R.string.play_fail_vip), Toast.LENGTH_SHORT).show()
                        }
                    }
                    presenter.fragmentRef.get()?.showErrorMessage(response?.message.toString())
                }
            }
            // Same application of data as kind 3. A non-zero code issues one more play-info
            // request at the current quality with kind 3. Kind 3 never retries, so a failing pair
            // of requests stops after two attempts.
            4 -> {
                // 视频播放信息
                (response?.data as PlayInfoModel?)?.let {
                    presenter.playInfo = it
                    presenter.applyPlayInfo(it)
                }
                if (response?.code != 0) {
                    if (!presenter.playerSettings.isVip) {
                        presenter.context?.let { ctx ->
                            ToastUtils.showToast(response?.message, ctx)
                        }
                    }
                    // 失败时重新请求播放信息
                    presenter.video?.let { vm ->
                        presenter.networkManager.getVideoPlayInfo(
                            vm.aid, vm.bvid, vm.cid,
                            presenter.currentQuality.code, FnvalGenerator.INSTANCE.getFnval(presenter.currentQuality),
                            FnvalGenerator.INSTANCE.getFourk(presenter.currentQuality),
                            PlayerCallback(presenter, 3)
                        )
                    }
                }
            }
            // Kind 6 differs from 5 only by the retry at the end of this branch.
            5,6 -> {
                // 字幕列表
                val dataWrapper = response?.data as PlayerInfoDataWrapper?
                val subtitles = dataWrapper?.subtitle?.subtitles
                if (!subtitles.isNullOrEmpty()) {
                    presenter.subtitles = subtitles
                    // With showSubtitle set, index 0 picks the first track. Otherwise the index is
                    // the list size (3 for three tracks), one past the last entry.
                    presenter.subtitleIndex = if (presenter.showSubtitle) 0 else subtitles.size
                    presenter.fragmentRef.get()?.apply {
                        setSubtitleList(subtitles as ArrayList<SubtitleInfoModel>)
                    }
                    // 字幕数据到达后，通知播放器按偏好选中对应字幕
                    presenter.fragmentRef.get()?.let { fragment ->
                        val idx = presenter.subtitleIndex
                        // The player view is touched only while the fragment reports itself
                        // active. The list itself was already handed over above.
                        if (fragment.isActive()) {
                            fragment.playerView?.selectSubtitle(idx)
                        }
                    }
                    // 加载当前字幕内容
                    presenter.loadSubtitle()
                } else {
                    // A null or empty list hides the subtitle button. Interaction data below is
                    // still checked.
                    presenter.fragmentRef.get()?.showSubtitleButton(false)
                }
                // 互动视频信息
                dataWrapper?.interaction?.let { interaction ->
                    if (interaction.graph_version != "") {
                        presenter.hasInteraction = true
                        presenter.interactionGraphVersion = interaction.graph_version
                        presenter.fragmentRef.get()?.player?.seekTo(0L)
                        VideoPlayerPresenter.loadInteractionInfo(presenter)
                    }
                }
                // A non-zero code on kind 6 re-requests player info as kind 5, which does not
                // retry again. Subtitles and interaction data from this response have already been
                // applied by then.
                if (kind == 6 && response?.code != 0) {
                    presenter.video?.let { v ->
                        presenter.networkManager.getPlayerInfo(
                            v.aid, v.bvid, v.cid,
                            PlayerCallback(presenter, 5)
                        )
                    }
                }
            }
            // A null detail hides the related button through the elvis branch. A detail whose
            // related field is null leaves the button as it was.
            8 -> {
                // 视频主体信息（相关视频、分集、UP主信息）
                (response?.data as VideoDetailModel?)?.also { detail ->
                    detail.related?.let { related ->
                        if(related.isNotEmpty()){
                            presenter.playlist = related
                            presenter.fragmentRef.get()?.let { fragment ->
                                if (fragment.isActive()) {
                                    // The adapter is refilled from the fragment's own presenter,
                                    // not from this.presenter, after playlist was just set on the
                                    // latter.
                                    fragment.presenter.playlist?.let { list ->
                                        fragment.relatedAdapter?.apply {
                                            items.clear()
                                            items.addAll(list)
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                            presenter.fragmentRef.get()?.showRelatedButton(true)
                        }else{
                            presenter.fragmentRef.get()?.showRelatedButton(false)
                        }

                    }
                    detail.view?.let { view ->
                        view.ugc_season?.let {
                            // A season is kept only when it has sections. Otherwise the previous
                            // series value stays.
                            if (!it.sections.isNullOrEmpty()) {
                                presenter.series = it
                            }
                        }
                        // Copies owner, stat, pubdate and desc into the current video. This
                        // happens before the titles and owner view are refreshed, which read from
                        // presenter.video.
                        presenter.video?.owner = view.owner
                        presenter.video?.stat = view.stat
                        presenter.video?.pubdate = view.pubdate
                        presenter.video?.desc = view.desc

                        // 更新分集信息
                        when (presenter.sourceType) {
                            // sourceType 0 updates the pv title (parts, ugc season). Any other
                            // value updates the episode title.
                            0 -> presenter.fragmentRef.get()?.updatePvTitle()
                            else -> presenter.fragmentRef.get()?.updateEpisodeTitle()
                        }

                        // 显示或隐藏 UP 主信息
                        presenter.fragmentRef.get()?.let { fragment ->
                            val hasOwner = presenter.video?.owner != null && !TextUtils.isEmpty(presenter.video?.owner?.mid)
                            // hasOwner needs both an owner object and a non-empty mid.
                            if (fragment.isActive()) {
                                fragment.playerView?.setShowHideOwnerInfo(hasOwner)
                            }
                        }
                    }
                } ?: presenter.fragmentRef.get()?.showRelatedButton(false)
            }
            // Only a non-null durl list starts playback and the chat-room request. The code check
            // below still runs, so a failing code with streams both plays and shows the error.
            1 -> {
                // 获取直播播放地址
                (response?.data as LivePlayUrlDataModel?)?.let { dataLivePlayUrl ->
                    dataLivePlayUrl.durl?.let { list ->
                        presenter.extraStreams = list
                        // extraStreams is assigned first so playLiveStream can use the new list.
                        presenter.fragmentRef.get()?.playLiveStream()
                        // 获取直播聊天室地址
                        presenter.video?.let { v ->
                            presenter.networkManager.getLiveChatRoomUrl(
                                v.aid,
                                VideoPlayerResponseCallback(presenter, v, 0)
                            )
                        }
                    }
                }
                // Same error handling as kind 3: VIP hint for non-VIP users, then the server
                // message.
                if (response?.code != 0) {
                    if (!presenter.playerSettings.isVip) {
                        presenter.context?.let { ctx ->
                            Toast.makeText(ctx, ctx.getString(R.string.play_fail_vip), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // toString on a null message yields the text "null", which is what gets shown.
                    presenter.fragmentRef.get()?.showErrorMessage(response?.message.toString())
                }
            }

            else->{
                // 在线观看人数
                (response?.data as WatchingTotalNumberModel?)?.total?.let { total ->
                    presenter.title = total
                    // The watcher total is stored in presenter.title, then updateSubtitleInfo is
                    // called. Nothing changes when data or total is null.
                    presenter.fragmentRef.get()?.updateSubtitleInfo()
                }
            }
        }
    }

    /**
     * Only kinds 9, 1, 2, 3, 4 and 8 react to a thrown failure. Every other kind ends without any
     * UI feedback.
     */
    override fun onFailure(throwable: Throwable?) {
        when(kind){
            // As in the success path, a failed episode-list request still goes on to loadPlayUrl,
            // so playback is not blocked by it.
            9->{
                presenter.context?.let { ctx ->
                    ToastUtils.showToast(throwable?.message,ctx)
                }
                presenter.loadPlayUrl()
            }
            1->{
                // 获取直播播放地址失败
                presenter.fragmentRef.get()?.showErrorMessage(throwable?.message.toString())
            }
            // Shows the failure both in the player's error view and as a toast. Unlike a non-zero
            // code, a thrown failure on kind 4 starts no fallback request.
            2,3,4->{
                presenter.fragmentRef.get()?.showErrorMessage(throwable?.message.toString())
                presenter.context?.let { ctx ->
                    ToastUtils.showToast(throwable?.message, ctx)
                }
            }
            // Hides the related button, matching the success path when no detail arrives.
            8->{
                // 获取视频详情失败
                presenter.fragmentRef.get()?.showRelatedButton(false)
            }
        }
    }

    /**
     * The response is cast according to kind. Kinds 0 and 7 are not BaseResponse payloads, and
     * kind 2 uses Base2Response with a result field.
     */
    override fun onResponse(response: T) {
        when (kind) {
            0-> {
                // 弹幕数据
                (response as List<*>?)?.let { list ->
                    presenter.fragmentRef.get()?.let { fragment ->
                        if (fragment.isActive()) {
                            // The danmaku player is initialised only for an active fragment.
                            // updateDanmaku below runs whenever a fragment exists.
                            fragment.playerView?.initDmPlayer()
                        }
                    }
                    presenter.fragmentRef.get()?.updateDanmaku(list)
                }
            }

            // A null response or body leaves the previous loadedSubtitles in place.
            7 -> {
                // 字幕内容
                (response as SubtitleResponse?)?.body?.let { body ->
                    presenter.loadedSubtitles = body
                }
            }
            // Kinds 1, 5, 6, 9, 3, 4 and 8 and the else branch all take the same path into
            // handleResponse.
            1 ->{

                handleResponse(response as BaseResponse<*>?)
            }
            5 -> handleResponse(response as BaseResponse<*>?)
            6,9,3,4,8 ->{
                handleResponse(response as BaseResponse<*>?)

            }

            2 -> {
                // Base2Response carries its payload in result rather than data. Otherwise the
                // handling mirrors kind 3.
                val rows = response as Base2Response<*>?
                (rows?.result as PlayInfoModel?)?.let {
                    presenter.playInfo = it
                    presenter.applyPlayInfo(it)
                }
                if (rows?.code != 0) {
                    if (!presenter.playerSettings.isVip) {
                        presenter.context?.let { ctx ->
                            Toast.makeText(ctx, ctx.getString(R.string.play_fail_vip), Toast.LENGTH_SHORT).show()
                        }
                    }
                    presenter.fragmentRef.get()?.showErrorMessage(rows?.message.toString())
                }
            }
            else->{
                // Unlisted kinds end in handleResponse's watcher-count branch.
                handleResponse(response as BaseResponse<*>?)
            }

        }

    }
}
