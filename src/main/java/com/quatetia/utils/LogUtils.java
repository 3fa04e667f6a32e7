/*
 * Error logging under one tag; a null message is logged as "null".
 */
package com.quatetia.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "quatetia";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
