package com.tencent.tauth;

import com.tencent.connect.auth.QQToken;

/** Stand-in for the QQ Connect SDK's entry: here only the token of a finished sign-in. */
public class Tencent {

    private final QQToken token;

    /**
     * Built here from a token, unlike the QQ Connect SDK's Tencent, which comes from
     * createInstance with an app id.
     */
    public Tencent(QQToken token) {
        this.token = token;
    }

    public QQToken getQQToken() {
        return token;
    }
}
