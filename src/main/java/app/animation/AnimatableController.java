/*
 * Forwards transition start and stop to a wrapped Animatable, choosing the call path from an
 * integer type fixed at construction.
 */
package app.animation;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends transition.DrawableTransition {

    public final Animatable animatable;

    /**
     * Type 0 calls the Animatable interface directly; any other value casts to
     * AnimatedVectorDrawableCompat first, so the object passed in must then be of that class or
     * start and stop throw ClassCastException.
     */
    public final int type;

    public AnimatableController(Animatable animatable, int type) {
        this.type = type;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (this.type) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        switch (this.type) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.animatable).stop();
                return;
        }
    }
}
