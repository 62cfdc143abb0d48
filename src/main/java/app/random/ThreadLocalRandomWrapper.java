package app.random;

import util.TaggedThreadLocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomWrapper extends DelegatingRandom {

    public final TaggedThreadLocal randomHolder = new TaggedThreadLocal(2);

    /**
     * Each thread gets its own Random from randomHolder. A null value fails the not-null check.
     */
    public final Random delegate() {
        Object value = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
