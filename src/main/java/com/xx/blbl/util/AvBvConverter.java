package com.xx.blbl.util;

/**
 * Converts between a video's numeric av id and its 12-character BV id: the id, xor-masked, is
 * written in base 58 over ALPHABET after "BV1", with two character pairs swapped.
 */
public final class AvBvConverter {
    private static final String ALPHABET = "FcwAPNKTMug3GV5Lj7EJnHpWsx4tb8haYeviqBz6rkCy12mUSDQX9RdoZf";
    private static final long XOR_CODE = 23442827791579L;
    private static final long MASK_CODE = 2251799813685247L;
    private static final long MAX_AID = 1L << 51;
    private static final int BASE = 58;

    /** The digit of each alphabet character, by character code; -1 elsewhere. */
    public static final int[] table = new int[128];

    static {
        java.util.Arrays.fill(table, -1);
        for (int i = 0; i < ALPHABET.length(); i++) {
            table[ALPHABET.charAt(i)] = i;
        }
    }

    private AvBvConverter() {
    }

    private static void swap(char[] chars, int a, int b) {
        char c = chars[a];
        chars[a] = chars[b];
        chars[b] = c;
    }

    /** "BV1..." to its av id. */
    public static long bvToAv(String bvid) {
        char[] chars = bvid.toCharArray();
        swap(chars, 3, 9);
        swap(chars, 4, 7);
        long value = 0L;
        for (int i = 3; i < chars.length; i++) {
            value = value * BASE + table[chars[i]];
        }
        return (value & MASK_CODE) ^ XOR_CODE;
    }

    public static long bvidToAid(String bvid) {
        return bvToAv(bvid);
    }

    public static long toAid(String bvid) {
        return bvToAv(bvid);
    }

    /** "av170001" (or the plain number) to its BV id. */
    public static String avToBv(String av) {
        long aid = Long.parseLong(av.startsWith("av") ? av.substring(2) : av);
        char[] chars = {'B', 'V', '1', '0', '0', '0', '0', '0', '0', '0', '0', '0'};
        int index = chars.length - 1;
        long value = (MAX_AID | aid) ^ XOR_CODE;
        while (value > 0 && index >= 3) {
            chars[index] = ALPHABET.charAt((int) (value % BASE));
            value /= BASE;
            index--;
        }
        swap(chars, 3, 9);
        swap(chars, 4, 7);
        return new String(chars);
    }
}
