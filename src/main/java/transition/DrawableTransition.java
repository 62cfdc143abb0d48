package transition;

/**
 * A running change between two states of an animated drawable; reversible ones override
 * isReversed and reverse.
 */
public abstract class DrawableTransition {
    public abstract void start();

    public abstract void stop();

    public boolean isReversed() {
        return false;
    }

    public void reverse() {
    }
}
