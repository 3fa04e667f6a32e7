/*
 * Walks directory trees to measure or empty them; both public methods recurse through the private
 * size and delete helpers.
 */
package com.quatetia.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

public class FileCacheUtils {

    /** Empties the app's cache directory on external storage. */
    public static void cleanExternalCache(Context context) {
        File dir = context.getExternalCacheDir();
        // With no external storage the directory is null, and an unreadable one lists as null;
        // either way nothing is deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
    }

    /** The size of a file or folder, as "0K", "12.5K", "3.2M" or "1.1G". */
    public static String getCacheSize(File file) throws Exception {
        // Bytes become kilobytes, then each step divides by 1024 up to G. For example, 1,572,864
        // bytes gives 1536 K and then 1.5, so "1.5M"; an empty folder gives "0K".
        double size = size(file) / 1024.0;
        String[] units = {"K", "M", "G"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles is null for a plain file, so its own length is counted.
            return file.length();
        }
        long sum = 0;
        for (File f : files) {
            sum += size(f);
        }
        return sum;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        // Children are deleted first because File.delete fails on a folder that is not empty.
        file.delete();
    }
}
