package com.mm.qcloud.tlslib.service;

import com.tencent.tauth.Tencent;

/** Stand-in for the sign-in library's QQ result listener. */
public interface OnQQLoginListener {

    void onComplete(String access_token, String openid, Tencent tencent);

    void onError();

    void onCancel();
}
