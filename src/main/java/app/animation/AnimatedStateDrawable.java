/*
 * Constant state for an animated state-list drawable: each newDrawable call builds an
 * AnimatedStateDrawableState from it. A state built from another one shares that one's tables
 * instead of making fresh ones.
 */
package app.animation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import collection.SparseMap;

public final class AnimatedStateDrawable extends StateListConstantState {
    public static final int INITIAL_VERSION = 0;
    public collection.CacheMap cache;
    public SparseMap rectCache;

    public AnimatedStateDrawable(AnimatedStateDrawable animatedStateDrawable, AnimatedStateDrawableState animatedStateDrawableState, Resources resources) {
        super(animatedStateDrawable, animatedStateDrawableState, resources);
        // With a source state, stateSets, cache and rectCache are the very same objects as the
        // source's, so a change made through either state is seen by both.
        if (animatedStateDrawable != null) {
            this.stateSets = animatedStateDrawable.stateSets;
        } else {
            // Without a source, stateSets starts with one null slot per child.
            this.stateSets = new int[this.children.length][];
        }
        SparseMap sparseMap;
        if (animatedStateDrawable != null) {
            this.cache = animatedStateDrawable.cache;
            sparseMap = animatedStateDrawable.rectCache;
        } else {
            this.cache = new collection.CacheMap();
            sparseMap = new SparseMap();
        }
        this.rectCache = sparseMap;
    }

    @Override
    public final Drawable newDrawable() {
        return new AnimatedStateDrawableState(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new AnimatedStateDrawableState(this, resources);
    }
}
