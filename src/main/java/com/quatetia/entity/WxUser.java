/*
 * Only these two profile fields are kept, and both are null when missing from the answer.
 */
package com.quatetia.entity;

/** Name and avatar from WeChat's /sns/userinfo. */
public class WxUser {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
