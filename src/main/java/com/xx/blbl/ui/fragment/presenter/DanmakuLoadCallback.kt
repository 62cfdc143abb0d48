package com.xx.blbl.ui.fragment.presenter

import com.xx.blbl.model.dm.DmModel
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetResultCallback

/**
 * Loads the danmaku segments of a video one page after another (commentPage) until an empty one
 * comes back (commentLoadFinished). The first page starts the danmaku layer through
 * PlayerCallback kind 0, the following pages add to it.
 */
class DanmakuLoadCallback(
    private val presenter: VideoPlayerPresenter,
    private val video: VideoModel
) : NetResultCallback<Dm.DmSegMobileReply?> {

    override fun onResponse(response: Dm.DmSegMobileReply?) {
        // A reply for a video or part that is no longer playing is dropped.
        if (presenter.video?.cid != video.cid) return
        val elems = response?.elemsList
        if (elems.isNullOrEmpty()) {
            presenter.commentLoadFinished = true
            return
        }
        val list = elems.map { elem ->
            DmModel().also {
                it.content = elem.content
                it.color = elem.color
                it.progress = elem.progress
                it.mode = elem.mode
            }
        }
        if (presenter.commentPage == 1) {
            PlayerCallback<List<DmModel>>(presenter, 0).onResponse(list)
        } else {
            presenter.fragmentRef.get()?.updateDanmaku(list)
        }
        presenter.commentPage++
        presenter.networkManager.getVideoCommentWbi(video.cid, video.aid, presenter.commentPage, DanmakuLoadCallback(presenter, video))
    }

    override fun onFailure(throwable: Throwable?) {
        presenter.commentLoadFinished = true
    }
}
