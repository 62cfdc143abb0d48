/*
 * Implements Kotlin's Random by forwarding to the java.util.Random that subclasses return from
 * delegate(), which is called anew for every method.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public abstract class DelegatingRandom extends kotlin.random.Random {
    public abstract Random delegate();

    // Upper bitCount bits of a random int, or 0 when bitCount is 0
    public final int nextBits(int bitCount) {
        // The mask (-bitCount >> 31) is all ones for bitCount 1 to 32 and 0 for bitCount 0,
        // because a shift by 32 would leave the int unshifted; bitCount 8 shifts by 24, giving 0
        // to 255.
        return (-bitCount >> 31) & (delegate().nextInt() >>> (32 - bitCount));
    }

    public final boolean nextBoolean() {
        return delegate().nextBoolean();
    }

    public final byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        delegate().nextBytes(array);
        return array;
    }

    public final int nextInt() {
        return delegate().nextInt();
    }

    public final long nextLong() {
        return delegate().nextLong();
    }

    public final double nextDouble() {
        return delegate().nextDouble();
    }

    public final float nextFloat() {
        return delegate().nextFloat();
    }

    public final int nextInt(int bound) {
        return delegate().nextInt(bound);
    }
}
