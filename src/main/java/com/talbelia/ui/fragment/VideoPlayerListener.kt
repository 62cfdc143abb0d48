/*
 * Receives events from the episode and video dialogs, the video settings panel and the controller
 * buttons, and turns them into changes on the PlayerFragment's presenter. Most handlers write a
 * presenter field such as video, subtitleIndex, liveQuality or video ids, then ask the presenter
 * to reload through prepareSource, loadSubtitle, loadPlayUrl or a live URL request. Quality,
 * codec, audio and dialog work is passed to static PlayerFragment helpers. The presenter's
 * sourceType, episodeIndex, series, pvList and episodes decide which list the navigation and menu
 * handlers use.
 */
package com.talbelia.ui.fragment

import com.xx.blbl.ui.fragment.PlayerFragment
import com.xx.blbl.model.live.LiveQuality
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.dialog.ActionDialog
import com.xx.blbl.ui.dialog.ActionResponseCallback
import com.xx.blbl.ui.dialog.EpisodeDialog
import com.xx.blbl.ui.dialog.OnVideoModelListener
import com.xx.blbl.ui.fragment.presenter.PlayerCallback
import com.xx.blbl.ui.view.exoplayer.OnVideoSettingChangeListener
import controller.OnButtonClickListener

class VideoPlayerListener(val fragment: PlayerFragment) : OnVideoModelListener, OnVideoSettingChangeListener, OnButtonClickListener {

    override fun onVideoSelected(video: VideoModel) {
        val oldVideo = fragment.presenter.video
        // A newly picked video without an owner inherits the current video's owner before it
        // becomes the presenter's video and the source is prepared again.
        if (video.owner == null) {
            video.owner = oldVideo?.owner
        }
        fragment.presenter.video = video
        fragment.presenter.prepareSource()
    }

    override fun onResolutionChange(position: Int) {
        PlayerFragment.switchVideoQuality(fragment, position)
    }

    override fun onVideoCodecChange(position: Int) {
        PlayerFragment.switchVideoCodec(fragment, position)
    }

    override fun onSubtitleChange(position: Int) {
        fragment.presenter.subtitleIndex = position
        fragment.presenter.loadSubtitle()
    }

    override fun onLiveQualityChange(position: Int) {
        // Example: position 0 gives Fluent and 1 gives StandardDefinition. 2 gives HighDefinition,
        // and so does any other value, including negative ones.
        val quality = when (position) {
            0 -> LiveQuality.Fluent
            1 -> LiveQuality.StandardDefinition
            else -> LiveQuality.HighDefinition
        }
        // The live URL is fetched again only when the quality really changes. The fetch passes the
        // new quality's code and needs a current video.
        if (quality != fragment.presenter.liveQuality) {
            fragment.presenter.liveQuality = quality
            fragment.presenter.video?.let { video ->
                fragment.presenter.networkManager.getLiveUrl(video.aid, fragment.presenter.liveQuality.code, PlayerCallback(fragment.presenter, 1))
            }
        }
    }

    override fun onAudioChange(position: Int) {
        PlayerFragment.switchAudioQuality(fragment, position)
    }

    override fun onPlaySpeedChange(speed: Float) {
    }

    override fun onAspectRatioChange(resizeMode: Int) {
        // Changes to the resize mode are ignored until the fragment reports that it is ready.
        if (!fragment.isFragmentReady()) {
            return
        }
        fragment.playerView?.resizeMode = resizeMode
    }

    override fun onMenuDown() {
        // For sourceType 0, a video with no series opens the owner dialog and a video with a
        // series opens the episode picker. sourceType 1 always opens the episode picker, and any
        // other type does nothing.
        if (fragment.presenter.sourceType == 0) {
            if (fragment.presenter.series == null) {
                PlayerFragment.showOwnerDialog(fragment)
                return
            }
            PlayerFragment.showEpisodePicker(fragment)
            return
        }
        if (fragment.presenter.sourceType != 1) {
            return
        }
        PlayerFragment.showEpisodePicker(fragment)
    }

    override fun onNext() {
        fragment.presenter.playNext(true)
    }

    // Source type 0 steps back through the series episodes, otherwise through the video pages;
    // source type 1 steps back through the episode list.
    override fun onPrevious() {
        var i: Int
        if (fragment.presenter.sourceType == 0) {
            // Every nullable level is checked before the first section's episodes are indexed.
            // Together with the check below, this needs 1 ≤ episodeIndex ≤ size. Example:
            // episodeIndex 3 loads episodes[2]. If any check fails, the code falls through to the
            // page list.
            if (fragment.presenter.series != null && fragment.presenter.series!!.sections != null && fragment.presenter.series!!.sections!!.isNotEmpty() && fragment.presenter.series!!.sections!![0].episodes != null && fragment.presenter.series!!.sections!![0].episodes!!.isNotEmpty() && fragment.presenter.episodeIndex - 1 < fragment.presenter.series!!.sections!![0].episodes!!.size) {
                i = fragment.presenter.episodeIndex
                if (i - 1 >= 0) {
                    var model = fragment.presenter.video
                    if (model != null) {
                        model.cid = fragment.presenter.series!!.sections!![0].episodes!![fragment.presenter.episodeIndex - 1].cid
                    }
                    model = fragment.presenter.video
                    if (model != null) {
                        model.bvid = fragment.presenter.series!!.sections!![0].episodes!![fragment.presenter.episodeIndex - 1].bvid
                    }
                    model = fragment.presenter.video
                    if (model != null) {
                        model.aid = fragment.presenter.series!!.sections!![0].episodes!![fragment.presenter.episodeIndex - 1].aid
                    }
                    // With no current video, none of the ids above were written, but the play URL
                    // is still reloaded. The title is then skipped.
                    if (fragment.presenter.video == null) {
                        fragment.presenter.loadPlayUrl()
                        return
                    }
                    fragment.presenter.video?.title = fragment.presenter.series!!.sections!![0].episodes!![fragment.presenter.episodeIndex - 1].title
                    fragment.presenter.loadPlayUrl()
                    return
                }
            }
            // The page branch copies only cid, so aid and bvid stay those of the current video.
            // After reloading, it refreshes the page title through the presenter's fragment
            // reference.
            if (fragment.presenter.pvList != null && fragment.presenter.pvList!!.isNotEmpty()) {
                i = fragment.presenter.episodeIndex
                if (i - 1 < fragment.presenter.pvList!!.size && fragment.presenter.episodeIndex - 1 >= 0) {
                    val pvModel = fragment.presenter.video
                    if (pvModel != null) {
                        pvModel.cid = fragment.presenter.pvList!![fragment.presenter.episodeIndex - 1].cid
                    }
                    fragment.presenter.loadPlayUrl()
                    (fragment.presenter.fragmentRef.get() as PlayerFragment?)?.updatePvTitle()
                    return
                }
                return
            }
            return
        }
        // Only sourceType 1 gets past here, and only with a non-empty episode list and an index
        // whose previous entry exists.
        if (fragment.presenter.sourceType != 1 || fragment.presenter.episodes == null || fragment.presenter.episodes!!.isEmpty() || fragment.presenter.episodeIndex - 1 >= fragment.presenter.episodes!!.size) {
            return
        }
        i = fragment.presenter.episodeIndex
        if (i - 1 < 0) {
            return
        }
        // cid, bvid, aid and epid all come from the same previous episode. epid takes the
        // episode's id.
        fragment.presenter.video?.cid = fragment.presenter.episodes!![i - 1].cid
        fragment.presenter.video?.bvid = fragment.presenter.episodes!![fragment.presenter.episodeIndex - 1].bvid
        fragment.presenter.video?.aid = fragment.presenter.episodes!![fragment.presenter.episodeIndex - 1].aid
        fragment.presenter.video?.epid = fragment.presenter.episodes!![fragment.presenter.episodeIndex - 1].id
        fragment.presenter.loadPlayUrl()
    }

    /**
     * Controller button ids: 0 opens the episode picker, 1 the owner dialog, -1 an EpisodeDialog
     * bound to the current video, and 2 the action dialog. 3 opens the related panel and 4 leaves
     * the player.
     */
    override fun onButtonClick(buttonId: Int) {
        when (buttonId) {
            0 -> PlayerFragment.showEpisodePicker(fragment)
            1 -> PlayerFragment.showOwnerDialog(fragment)
            -1 -> {
                if (fragment.isFragmentReady()) {
                    fragment.presenter.video?.let { video ->
                        fragment.getContext()?.let { context ->
                            val dialog = EpisodeDialog(context, 3)
                            // The dialog is shown first and only then bound to the video.
                            dialog.show()
                            dialog.bindVideo(video)
                        }
                    }
                }
            }
            2 -> {
                if (!fragment.isFragmentReady()) {
                    return
                }
                // Playback is paused before the checks below, so it stays paused when they return
                // early.
                fragment.player?.pause()
                val context = fragment.getContext()
                if (context == null || fragment.getContext() !is MainActivity || (fragment.getContext() as MainActivity).isFinishing) {
                    return
                }
                val dialog = ActionDialog(context)
                dialog.show()
                // The like, collection and coin states are queried separately. Each callback is
                // tagged 2, 1 or 0 so it updates the matching part of the dialog.
                fragment.presenter.video?.let { video ->
                    dialog.video = video
                    fragment.presenter.networkManager.hasLike(video.aid, video.bvid, ActionResponseCallback(dialog, 2))
                    dialog.video?.let { video ->
                        fragment.presenter.networkManager.hasCollection(video.aid, video.bvid, ActionResponseCallback(dialog, 1))
                    }
                    dialog.video?.let { video ->
                        fragment.presenter.networkManager.hasGiveCoin(video.aid, video.bvid, ActionResponseCallback(dialog, 0))
                    }
                }
                // The dismiss listener is attached even when there is no current video.
                dialog.setOnDismissListener(PlayerDismissListener(fragment, 1))
            }
            3 -> fragment.showRelatedPanel(true)
            4 -> {
                // The flag is set before the back press is forwarded to the activity.
                fragment.skipExitPrompt = true
                fragment.getActivity()?.onBackPressed()
            }
        }
    }
}
