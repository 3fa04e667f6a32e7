/*
 * One row of CHAR_LIST_BEAN, read and written by CharListBeanDao through these getters, setters
 * and the full constructor. The key is userid itself, so there is only one row per user, and
 * storing another entry for the same user must replace or update the existing row.
 */
package com.quatetia.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: conversation list entry, one row per user.
 */
@Entity
public class CharListBean {
    @Id
    private String userid;
    private String nickname;
    private String headurl;
    private String content;
    /**
     * A primitive long, so the TIME column is NOT NULL and an unset time is stored as 0.
     */
    private long time;

    public CharListBean() {
    }

    /**
     * Used by CharListBeanDao.readEntity; the argument order must match the column order 0 to 4.
     */
    public CharListBean(String userid, String nickname, String headurl, String content, long time) {
        this.userid = userid;
        this.nickname = nickname;
        this.headurl = headurl;
        this.content = content;
        this.time = time;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
