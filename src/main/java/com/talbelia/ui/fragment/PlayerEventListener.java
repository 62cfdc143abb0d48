package com.talbelia.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.f1_2;
import androidx.media3.common.m0_2;
import androidx.media3.common.o1_2;
import androidx.media3.common.p0_2;
import androidx.media3.common.q1_2;
import androidx.media3.common.r_2;
import androidx.media3.common.s0_2;
import androidx.media3.common.u0_2;
import androidx.media3.common.v0_2;
import androidx.media3.common.w0_2;
import androidx.media3.common.x0_2;
import androidx.media3.common.y0_2;
import androidx.media3.exoplayer.g0_2;

import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter;
import com.xx.blbl.ui.view.exoplayer.MyPlayerView;
import com.xx.blbl.ui.view.interaction.InteractionVideoHandleView;

import java.util.List;

import util.ToastUtils;

/**
 * Only onEvents does work; every other callback is empty. Reacting to a new event means adding it
 * to onEvents or filling in its callback.
 */
public final class PlayerEventListener implements w0_2 {
    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // androidx.media3.common.w0_2
    public final void onAvailableCommandsChanged(u0_2 availableCommands) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onCues(List list) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onDeviceInfoChanged(r_2 deviceInfo) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onEvents(y0_2 player, v0_2 events) {
        final PlayerFragment playerFragment = this.fragment;
        // Everything is skipped while s() is false. s() is asked again before each playerView
        // call, since calls such as playNext run in between.
        if (playerFragment.s()) {
            if (events.a(7)) {
                View view = playerFragment.playerView;
                if (view != null) {
                    // The screen stays on only while a() is true. The heartbeat code follows the
                    // same value: 3 when true, 2 when false.
                    view.setKeepScreenOn(((androidx.media3.common.j_2) player).a());
                }
                androidx.media3.common.j_2 basePlayer = (androidx.media3.common.j_2) player;
                playerFragment.sendHeartbeat(basePlayer.a() ? 3 : 2);
                g0_2 exoPlayer = (g0_2) player;
                final int v = exoPlayer.v();
                VideoPlayerPresenter videoPlayerPresenter = playerFragment.presenter;
                // v is read once here. interactionView is hidden only if presenter.busy is true
                // after playNext returns.
                if (v == 11) {
                    videoPlayerPresenter.playNext(false);
                    if (videoPlayerPresenter.busy) {
                        InteractionVideoHandleView interactionVideoHandleView = playerFragment.interactionView;
                        if (interactionVideoHandleView != null) {
                            interactionVideoHandleView.hide();
                        }
                    }
                }
                // v() is read again rather than reusing v, so a state change made by playNext
                // above is seen.
                if (exoPlayer.v() == 4) {
                    final long j = 20;
                    // Less than 20 left before the end: move on unless the related view is shown
                    if (exoPlayer.t() - exoPlayer.p() < j) {
                        View relatedView = playerFragment.relatedView;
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
                if (basePlayer.a()) {
                    if (playerFragment.s()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.startDm();
                        }
                    }
                    // Danmaku is started first and then moved to the position read here, so it
                    // lines up with playback.
                    final long p = exoPlayer.p();
                    if (playerFragment.s()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.seekDmTo(p);
                        }
                    }
                    View clockView = playerFragment.clockView;
                    if (clockView != null) {
                        // 8 is View.GONE. The clock is hidden while a() is true and shown (0,
                        // View.VISIBLE) otherwise.
                        clockView.setVisibility(8);
                    }
                } else {
                    if (playerFragment.s()) {
                        MyPlayerView myPlayerView = playerFragment.playerView;
                        if (myPlayerView != null) {
                            myPlayerView.pauseDm();
                        }
                    }
                    View clockView = playerFragment.clockView;
                    if (clockView != null) {
                        clockView.setVisibility(0);
                    }
                }
            }
            if (events.a(10)) {
                // The toast needs a context; with none, the error is not shown. A null h0.f passes
                // a null message to ToastUtils.
                Context context = playerFragment.l();
                if (context != null) {
                    g0_2 exoPlayer = (g0_2) player;
                    exoPlayer.Q();
                    Throwable playbackException = exoPlayer.h0.f;
                    ToastUtils.showMessage(playbackException != null ? playbackException.getMessage() : null, context);
                }
            }
        }
    }

    @Override // androidx.media3.common.w0_2
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onMediaItemTransition(m0_2 mediaItem, int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onMediaMetadataChanged(p0_2 mediaMetadata) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onMetadata(Metadata metadata) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlaybackParametersChanged(s0_2 playbackParameters) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlaybackStateChanged(int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlayerError(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPositionDiscontinuity(int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onRenderedFirstFrame() {
    }

    @Override // androidx.media3.common.w0_2
    public final void onRepeatModeChanged(int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onTimelineChanged(f1_2 timeline, int i) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onTracksChanged(o1_2 tracks) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onVideoSizeChanged(q1_2 videoSize) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onCues(u0.c_2 cueGroup) {
    }

    @Override // androidx.media3.common.w0_2
    public final void onPositionDiscontinuity(x0_2 oldPosition, x0_2 newPosition, int i) {
    }
}
