/*
 * readFileBySD and writeFileToSD share the file that udidFile names. A write replaces the whole
 * content, and a read returns it trimmed.
 */
package com.quatetia.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The device id the app makes up when the device gives none, kept in a file on external storage
 * so that it outlives a reinstall.
 */
public class FileUtils {

    private static File udidFile() {
        // A hidden file directly in the external storage root, outside the app's own folders.
        return new File(Environment.getExternalStorageDirectory(), ".tanshe_udid");
    }

    /** The stored id, or "" when there is none or it can't be read. */
    public static String readFileBySD() {
        File file = udidFile();
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            // An empty file reads as "", the same as a missing one.
            return n > 0 ? new String(bytes, 0, n, "UTF-8").trim() : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeFileToSD(String udid) {
        try (OutputStream out = new FileOutputStream(udidFile())) {
            out.write(udid.getBytes("UTF-8"));
        } catch (IOException e) {
            // A failed write is only logged; callers get no error.
            LogUtils.e("udid not written: " + e.getMessage());
        }
    }
}
