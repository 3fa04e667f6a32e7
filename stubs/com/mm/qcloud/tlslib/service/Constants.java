package com.mm.qcloud.tlslib.service;

/** Stand-in for the sign-in library's constants: no activity is named to hand a success to. */
public class Constants {

    public static String thirdappPackageNameSucc;
    public static String thirdappClassNameSucc;
}
