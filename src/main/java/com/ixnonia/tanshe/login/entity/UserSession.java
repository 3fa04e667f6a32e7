/*
 * Reads the signed-in user's id and password from shared preferences on every call and caches
 * nothing. A sign-in or sign-out is therefore seen at the next call.
 */
package com.ixnonia.tanshe.login.entity;

import com.quatetia.utils.SharedPreferencesUtil;

/**
 * The signed-in identity, as the login and registration screens store it (prefs "user_uuid" and
 * "user_password"); empty when nobody is signed in.
 */
public class UserSession {

    public static String getUserid() {
        return stored("user_uuid");
    }

    public static String getPassword() {
        return stored("user_password");
    }

    private static String stored(String key) {
        return String.valueOf(SharedPreferencesUtil.getData(key, ""));
    }
}
