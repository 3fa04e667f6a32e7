/*
 * Debug logging under one fixed tag; String.valueOf turns null into "null".
 */
package com.mm.framework.klog;

import android.util.Log;

public class KLog {

    private static final String TAG = "KLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
