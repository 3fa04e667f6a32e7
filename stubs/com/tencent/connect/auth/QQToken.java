package com.tencent.connect.auth;

/** Stand-in for the QQ Connect SDK's token: the signed-in openid and its access token. */
public class QQToken {

    private final String openId;
    private final String accessToken;

    public QQToken(String openId, String accessToken) {
        this.openId = openId;
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
