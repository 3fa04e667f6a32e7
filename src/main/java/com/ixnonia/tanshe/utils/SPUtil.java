/*
 * Wraps one private SharedPreferences file opened through the application context. Instances read
 * and write strings, and writeSystemSettingSP writes ints to the system-settings file.
 */
package com.ixnonia.tanshe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnonia.tanshe.app.MiChatApplication;

/**
 * A named preferences file of strings; the system settings live in "michat_systemsetting".
 */
public class SPUtil {

    private static final String SYSTEM_SETTING = "michat_systemsetting";

    private final SharedPreferences sp;

    public SPUtil(String fileName) {
        // The platform returns the same preferences object for the same name, so instances for one
        // file share their data.
        sp = MiChatApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // afterwards already sees the value.
        sp.edit().putString(key, value).apply();
    }

    public static void writeSystemSettingSP(String key, int value) {
        // Stores an int. Reading that key with getString throws ClassCastException, so read it
        // with getInt.
        new SPUtil(SYSTEM_SETTING).sp.edit().putInt(key, value).apply();
    }
}
