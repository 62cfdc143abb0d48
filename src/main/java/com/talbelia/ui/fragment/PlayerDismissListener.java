/*
 * Resumes the PlayerFragment's player when a dialog closes. Every type value, 0 to 3 and any
 * other, runs the same body, so type does not change the result.
 */
package com.talbelia.ui.fragment;

import com.xx.blbl.ui.fragment.PlayerFragment;
import android.content.DialogInterface;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final PlayerFragment fragment;

    public PlayerDismissListener(PlayerFragment playerFragment, int i) {
        this.type = i;
        this.fragment = playerFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Play is called even if playback was paused before the dialog opened, because the
        // listener keeps no record of the earlier state.
        PlayerFragment playerFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The player is read at dismiss time, not when the listener is built, so whatever
                // player the fragment holds at that moment is resumed.
                ExoPlayer player = playerFragment.player;
                // With no player set, the dismiss does nothing.
                if (player != null) {
                    player.play();
                }
                return;
            }
            case 1: {
                ExoPlayer player = playerFragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
            case 2: {
                ExoPlayer player = playerFragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
            case 3: {
                ExoPlayer player = playerFragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
            default: {
                ExoPlayer player = playerFragment.player;
                if (player != null) {
                    player.play();
                }
                return;
            }
        }
    }
}
