/*
 * Reacts to media3 player events for a PlayerFragment, doing all of its work in onEvents and
 * leaving every other callback empty. When playing starts or stops, it updates keep-screen-on and
 * sends a heartbeat. It may then move to the next item through the presenter, and it starts, seeks
 * or pauses the playerView's Dm while hiding or showing the clock. When a player error arrives, it
 * shows the error message as a toast. The fragment's fields are read at each event, and nothing
 * runs while the fragment is not added.
 */
package com.talbelia.ui.fragment;

import com.xx.blbl.ui.fragment.PlayerFragment;
import android.content.Context;
import android.view.View;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter;
import com.xx.blbl.ui.view.exoplayer.MyPlayerView;
import com.xx.blbl.ui.view.interaction.InteractionVideoHandleView;

import java.util.List;

import util.ToastUtils;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Fragment whose views, presenter and player are read afresh on each event; this class caches
     * none of them.
     */
    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * This and every other callback here is empty; the work happens in onEvents, which media3
     * calls after the single-event callbacks of the same batch.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List list) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        final PlayerFragment playerFragment = this.fragment;
        // Everything is skipped while isAdded() is false. It is asked again before each playerView
        // call, since calls such as playNext run in between.
        if (playerFragment.isAdded()) {
            // 7 is Player.EVENT_IS_PLAYING_CHANGED, so this block runs when playback starts or
            // stops, whatever else the batch holds.
            if (events.contains(7)) {
                View view = playerFragment.playerView;
                if (view != null) {
                    // The screen stays on only while the player is playing. The heartbeat code follows the
                    // same value: 3 when true, 2 when false.
                    view.setKeepScreenOn(player.isPlaying());
                }
                Player basePlayer = player;
                // The heartbeat is sent on each such change, before any switch to the next item.
                playerFragment.sendHeartbeat(basePlayer.isPlaying() ? 3 : 2);
                Player exoPlayer = player;
                // Captured before playNext can run; the state-4 check below reads the state again
                // instead of using v.
                final int v = exoPlayer.getPlaybackState();
                VideoPlayerPresenter videoPlayerPresenter = playerFragment.presenter;
                // A state of 11 moves on at once, with none of the time-left or relatedView checks
                // that state 4 gets.
                if (v == 11) {
                    videoPlayerPresenter.playNext(false);
                    // busy is read after playNext returns, so it reflects the presenter after the
                    // switch.
                    if (videoPlayerPresenter.busy) {
                        // With no interactionView, only the playNext call takes effect.
                        InteractionVideoHandleView interactionVideoHandleView = playerFragment.interactionView;
                        if (interactionVideoHandleView != null) {
                            interactionVideoHandleView.hide();
                        }
                    }
                }
                // 4 is Player.STATE_ENDED.
                if (exoPlayer.getPlaybackState() == 4) {
                    // Duration and position are in milliseconds in media3, so this threshold is 20
                    // ms.
                    final long j = 20;
                    // Less than 20 left before the end: move on unless the related view is shown
                    if (exoPlayer.getDuration() - exoPlayer.getCurrentPosition() < j) {
                        View relatedView = playerFragment.relatedView;
                        // getVisibility() 0 is View.VISIBLE, so a shown relatedView keeps the
                        // ended item in place. Example: a duration of 60000 and a position of
                        // 59990 leave 10, which is under 20, so playNext runs when relatedView is
                        // null or not visible.
                        if (relatedView == null || relatedView.getVisibility() != 0) {
                            videoPlayerPresenter.playNext(false);
                            if (videoPlayerPresenter.busy) {
                                InteractionVideoHandleView interactionVideoHandleView = playerFragment.interactionView;
                                if (interactionVideoHandleView != null) {
                                    interactionVideoHandleView.hide();
                                }
                            }
                        }
                    }
                }
                // isPlaying is asked again rather than reused, since playNext above may have
                // changed the player.
                if (basePlayer.isPlaying()) {
                    if (playerFragment.isAdded()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.startDm();
                        }
                    }
                    // The Dm is started first and then moved to this position, so it follows where
                    // playback is.
                    final long p = exoPlayer.getCurrentPosition();
                    if (playerFragment.isAdded()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.seekDmTo(p);
                        }
                    }
                    View clockView = playerFragment.clockView;
                    if (clockView != null) {
                        // The clock is hidden while playing and shown otherwise.
                        clockView.setVisibility(View.GONE);
                    }
                } else {
                    // When not playing, the Dm pauses and the clock comes back.
                    if (playerFragment.isAdded()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.pauseDm();
                        }
                    }
                    View clockView = playerFragment.clockView;
                    if (clockView != null) {
                        clockView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // 10 is Player.EVENT_PLAYER_ERROR; it is checked on its own, so a batch that holds
            // both events runs both blocks.
            if (events.contains(10)) {
                // The toast needs a context; with none, the error is not shown. A null player error passes
                // a null message to ToastUtils.
                Context context = playerFragment.getContext();
                if (context != null) {
                    Throwable playbackException = player.getPlayerError();
                    // getMessage may also be null for an error that carries no message.
                    ToastUtils.showMessage(playbackException != null ? playbackException.getMessage() : null, context);
                }
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cueGroup) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
    }
}
