package com.mm.qcloud.sdk;

/**
 * Stand-in for the sign-in library's settings. The app's WeChat registration (app id and secret)
 * is not had here, so both are empty.
 */
public class TLSConfiguration {

    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";
}
