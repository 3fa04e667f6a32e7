/*
 * Read-only; openid and access_token stay null when the answer lacks those keys.
 */
package com.quatetia.entity;

/** WeChat's /sns/oauth2/access_token answer. */
public class WchartUserInfo {

    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
