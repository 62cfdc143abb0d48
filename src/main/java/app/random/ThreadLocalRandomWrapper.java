/*
 * Gives each thread its own java.util.Random, created on that thread's first call to delegate(),
 * so threads never share one generator.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomWrapper extends DelegatingRandom {

    public final ThreadLocal<Random> randomHolder = ThreadLocal.withInitial(Random::new);

    public final Random delegate() {
        Object value = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
