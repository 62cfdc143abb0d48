/*
 * Serializable singleton whose readResolve makes deserialization return Kotlin's shared
 * Random.Default instead of a new copy.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomSingleton implements Serializable {
    private static final long serialVersionUID = 0;
    public static final DefaultRandomSingleton INSTANCE = new DefaultRandomSingleton();

    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }
}
