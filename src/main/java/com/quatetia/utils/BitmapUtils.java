/*
 * Image decoding, handed entirely to DebugData.getBitmap; ReportActivity uses it for its preview.
 */
package com.quatetia.utils;

import android.graphics.Bitmap;

import com.quatetia.base.DebugData;

public class BitmapUtils {

    /** The image file decoded (halved when 2 MB or more), or null when it can't be. */
    public static Bitmap getBitmap(String path) {
        return DebugData.getBitmap(path);
    }
}
