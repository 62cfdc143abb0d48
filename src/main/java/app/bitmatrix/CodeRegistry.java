/*
 * Keeps two static Hashtables that map integer codes, and their names, to CodeRegistry instances
 * holding the code.
 */
package app.bitmatrix;

import java.util.Hashtable;

public final class CodeRegistry {

    public final int value;

    public static Hashtable byValue;

    public static Hashtable byName;

    public CodeRegistry(int value) {
        this.value = value;
    }

    public static void register(int value, String name) {
        CodeRegistry codeRegistry = new CodeRegistry(value);
        byValue.put(new Integer(value), codeRegistry);
        byName.put(name, codeRegistry);
    }

    /**
     * All names share one instance for the value; a repeated value or name replaces the earlier
     * Hashtable entry.
     */
    public static void registerAll(int value, String[] names) {
        String first = names[0];
        CodeRegistry codeRegistry = new CodeRegistry(value);
        byValue.put(new Integer(value), codeRegistry);
        for (String name : names) {
            byName.put(name, codeRegistry);
        }
    }
}
