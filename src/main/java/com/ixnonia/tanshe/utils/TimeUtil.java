/*
 * Wall-clock time, which jumps if the device clock is changed.
 */
package com.ixnonia.tanshe.utils;

public class TimeUtil {

    /** The current time in milliseconds since the epoch. */
    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }
}
