/*
 * One row of CHAR_RECORD_BEAN, read and written by CharRecordBeanDao. Unlike CharListBean, any
 * number of rows may share a userid; rows are told apart only by the generated id.
 */
package com.quatetia.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: one chat message.
 */
@Entity
public class CharRecordBean {
    /**
     * A boxed Long so that null means not yet stored: the DAO leaves _id unbound, SQLite assigns
     * the next id, and updateKeyAfterInsert writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userid;
    private String nickname;
    private String headurl;
    private String content;

    public CharRecordBean() {
    }

    /**
     * The argument order matches the DAO's column order, and readEntity relies on it.
     */
    public CharRecordBean(Long id, String userid, String nickname, String headurl, String content) {
        this.id = id;
        this.userid = userid;
        this.nickname = nickname;
        this.headurl = headurl;
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
