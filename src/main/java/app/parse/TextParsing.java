/*
 * Static text-scanning helpers, including a shared UTC time zone, a bounds-checked character test
 * and a decimal parser for a substring range.
 */
package app.parse;

import java.util.TimeZone;

public abstract class TextParsing {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Returns false instead of throwing when i is past the end of the string.
     */
    public static boolean hasCharAt(String str, int i, char c) {
        return i < str.length() && str.charAt(i) == c;
    }

    // Parses the decimal digits of text[start, end); the value is accumulated negatively and negated at the end.
    public static int parseNegativeInt(int start, int end, String text) {
        // A range outside the string, or one whose start is after its end, is rejected before any
        // character is read.
        if (start < 0 || end > text.length() || start > end) {
            throw new NumberFormatException(text);
        }
        int i = start;
        int result = 0;
        // An empty range (start equal to end) skips both loops and returns 0.
        if (i < end) {
            int digit = Character.digit(text.charAt(i), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + text.substring(start, end));
            }
            i++;
            result = -digit;
        }
        while (i < end) {
            int digit2 = Character.digit(text.charAt(i), 10);
            if (digit2 < 0) {
                throw new NumberFormatException("Invalid number: " + text.substring(start, end));
            }
            i++;
            // For "12": the first digit gives -1, then -1*10-2 = -12, and the return negates this
            // to 12. A sign character or any other non-digit throws.
            result = (result * 10) - digit2;
        }
        return -result;
    }
}
