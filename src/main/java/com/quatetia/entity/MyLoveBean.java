/*
 * Keyed by userId, so liking the same user twice still leaves a single row, which stores the
 * avatar URL and nickname alongside.
 */
package com.quatetia.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: liked users, one row per user.
 */
@Entity
public class MyLoveBean {
    @Id
    private String userId;
    private String headurl;
    private String nickname;

    public MyLoveBean() {
    }

    /**
     * The parameter order is userId, headurl, nickname, unlike CharListBean's userid, nickname,
     * headurl; mixing the two swaps name and avatar.
     */
    public MyLoveBean(String userId, String headurl, String nickname) {
        this.userId = userId;
        this.headurl = headurl;
        this.nickname = nickname;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
