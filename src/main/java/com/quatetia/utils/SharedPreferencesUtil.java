/*
 * getInstance must run first, because sp is null until then and every other call throws. Each
 * getInstance call reopens sp with the file name it is given, while the single instance is created
 * once.
 */
package com.quatetia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One preferences file behind static calls. A value comes back in the type of the default that
 * is asked with; objects other than String, Integer, Boolean, Float and Long are kept as JSON.
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private static SharedPreferences sp;

    /** Opens the file for the static calls; the application calls it once as it starts. */
    public static SharedPreferencesUtil getInstance(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String || value == null) {
            // A null value also goes here, and SharedPreferences treats a null string as removing
            // the key.
            editor.putString(key, (String) value);
        } else {
            // Other types, such as a Double or a list, are stored as their Gson JSON string;
            // getData gives that string back for the caller to parse.
            editor.putString(key, new Gson().toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static Object getData(String key, Object defaultValue) {
        // The stored type must match the default's: a value put as 5 and read with the default ""
        // makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void clear() {
        sp.edit().clear().apply();
    }
}
