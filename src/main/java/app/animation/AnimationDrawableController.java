/*
 * Plays an AnimationDrawable frame by frame through an ObjectAnimator on its currentIndex
 * property, from first to last frame or, when reversed, from last to first. The animator runs for
 * the sum of all frame durations, with a FrameInterpolator given each frame's duration in play
 * order.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationDrawableController extends transition.DrawableTransition {

    public final boolean reversible;

    public final ObjectAnimator animator;

    public AnimationDrawableController(AnimationDrawable animationDrawable, boolean reversed, boolean reversible) {
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        int fromFrame = reversed ? numberOfFrames - 1 : 0;
        int toFrame = reversed ? 0 : numberOfFrames - 1;
        FrameInterpolator frameInterpolator = new FrameInterpolator();
        int numberOfFrames2 = animationDrawable.getNumberOfFrames();
        frameInterpolator.frameCount = numberOfFrames2;
        int[] frameTimes = frameInterpolator.frameTimes;
        // The interpolator's frameTimes array is kept when already long enough and replaced
        // otherwise, so only its first frameCount entries are meaningful.
        if (frameTimes == null || frameTimes.length < numberOfFrames2) {
            frameInterpolator.frameTimes = new int[numberOfFrames2];
        }
        int[] currentFrameTimes = frameInterpolator.frameTimes;
        int totalDuration = 0;
        for (int i = 0; i < numberOfFrames2; i++) {
            // Durations are stored in play order: for 3 frames of 100, 200 and 300 ms played
            // reversed, frameTimes becomes 300, 200, 100, totalDuration 600, and the index runs
            // from 2 to 0.
            totalDuration += currentFrameTimes[i] = animationDrawable.getDuration(reversed ? (numberOfFrames2 - i) - 1 : i);
        }
        frameInterpolator.totalDuration = totalDuration;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromFrame, toFrame});
        // Auto-cancel makes starting this animator cancel any other running ObjectAnimator on the
        // same drawable and property.
        ofInt.setAutoCancel(true);
        ofInt.setDuration(frameInterpolator.totalDuration);
        ofInt.setInterpolator(frameInterpolator);
        this.reversible = reversible;
        this.animator = ofInt;
    }

    @Override
    public final boolean isReversed() {
        return this.reversible;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }
}
