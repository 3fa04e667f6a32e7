/*
 * Built through setters only and has no getters. type names the service that openId and openToken
 * belong to, and nothing here checks that it is "qq" or "wx" or that the other fields are set.
 */
package com.quatetia.entity;

/** A QQ ("qq") or WeChat ("wx") identity with its name and avatar. */
public class TenetUser {

    private String type;
    private String openId;
    private String openToken;
    private String tenetName;
    private String tenetPic;

    public void setType(String type) {
        this.type = type;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenToken(String openToken) {
        this.openToken = openToken;
    }

    public void setTenetName(String tenetName) {
        this.tenetName = tenetName;
    }

    public void setTenetPic(String tenetPic) {
        this.tenetPic = tenetPic;
    }
}
