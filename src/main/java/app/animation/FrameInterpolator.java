package app.animation;

import android.animation.TimeInterpolator;

/**
 * Maps animation time to a frame index fraction, so each frame of an AnimationDrawable shows for
 * its own duration (frameTimes, in playback order, summing to totalDuration).
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] frameTimes;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) ((input * totalDuration) + 0.5f);
        int frame = 0;
        while (frame < frameCount && elapsed >= frameTimes[frame]) {
            elapsed -= frameTimes[frame];
            frame++;
        }
        float withinFrame = frame < frameCount ? elapsed / (float) totalDuration : 0f;
        return (frame / (float) frameCount) + withinFrame;
    }
}
