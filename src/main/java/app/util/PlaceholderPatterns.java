package app.util;

import java.util.regex.Pattern;

/**
 * The regex matches ${...} non-greedily, so "${a}${b}" yields two matches, "a" and "b".
 */
public abstract class PlaceholderPatterns {

    public static final int NONE = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
