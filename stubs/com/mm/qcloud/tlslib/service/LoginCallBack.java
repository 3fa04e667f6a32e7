package com.mm.qcloud.tlslib.service;

/** Stand-in for the sign-in library's hook, called as a sign-in starts with "QQ" or "WX". */
public interface LoginCallBack {

    void login(boolean success, String errorcode);
}
