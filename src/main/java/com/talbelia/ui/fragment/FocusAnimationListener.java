/*
 * When the animation this listener is attached to finishes, keyboard or remote focus moves to the
 * player fragment's related-videos list; the start and repeat callbacks do nothing.
 */
package com.talbelia.ui.fragment;

import com.xx.blbl.ui.fragment.PlayerFragment;
import android.view.View;
import android.view.animation.Animation;

public final class FocusAnimationListener implements Animation.AnimationListener {

    public final PlayerFragment playerFragment;

    public FocusAnimationListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The list view is read when the animation ends, not when the listener is built. A list
        // that is still null at that moment is skipped without error.
        View view = this.playerFragment.relatedRecyclerView;
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
