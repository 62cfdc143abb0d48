/*
 * Receives the choices a user makes in the player's settings panel and applies each one through
 * the player fragment. Audio, video quality and codec changes go to static switch helpers on the
 * fragment. Subtitle changes update the presenter directly. Every handler then hides the settings
 * panel, so one selection closes it.
 */
package com.talbelia.ui.fragment;

import com.xx.blbl.ui.fragment.PlayerFragment;
import com.xx.blbl.ui.view.exoplayer.MyPlayerView;
import com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange;

import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter;

public final class PlayerSettingListener implements OnPlayerSettingChange {

    public final PlayerFragment playerFragment;

    public PlayerSettingListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override // com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange
    public final void onAudioChange(int index) {
        PlayerFragment playerFragment = this.playerFragment;
        // The switch helpers are static and take the fragment explicitly, so this listener only
        // forwards the chosen index.
        PlayerFragment.switchAudioQuality(playerFragment, index);
        MyPlayerView myPlayerView = playerFragment.playerView;
        // A null player view only skips hiding the panel; the audio switch above has already been
        // applied.
        if (myPlayerView != null) {
            myPlayerView.showHideSettingView(false);
        }
    }

    @Override // com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange
    public final void onSubtitleChange(int index) {
        PlayerFragment playerFragment = this.playerFragment;
        VideoPlayerPresenter presenter = playerFragment.presenter;
        // The presenter's subtitle index is set before loadSubtitle runs, and the fragment's
        // presenter field is read without a null check.
        presenter.subtitleIndex = index;
        presenter.loadSubtitle();
        MyPlayerView myPlayerView = playerFragment.playerView;
        if (myPlayerView != null) {
            myPlayerView.showHideSettingView(false);
        }
    }

    @Override // com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange
    public final void onVideoCodecChange(int index) {
        PlayerFragment playerFragment = this.playerFragment;
        PlayerFragment.switchVideoCodec(playerFragment, index);
        MyPlayerView myPlayerView = playerFragment.playerView;
        if (myPlayerView != null) {
            myPlayerView.showHideSettingView(false);
        }
    }

    @Override // com.xx.blbl.ui.view.exoplayer.OnPlayerSettingChange
    public final void onVideoQualityChange(int index) {
        PlayerFragment playerFragment = this.playerFragment;
        PlayerFragment.switchVideoQuality(playerFragment, index);
        MyPlayerView myPlayerView = playerFragment.playerView;
        if (myPlayerView != null) {
            myPlayerView.showHideSettingView(false);
        }
    }
}
