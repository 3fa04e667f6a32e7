/*
 * A null-aware emptiness test and random strings of letters and digits.
 */
package com.quatetia.utils;

import java.util.Random;

public class StringUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Only null or zero length counts as empty; " " counts as content.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** length random letters and digits. */
    public static String getStringRandom(int length) {
        // Each character is drawn uniformly from the 62 in CHARS. Length 0 gives "", and a
        // negative length throws from the StringBuilder constructor.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
