/*
 * One row per uid, because uid is the key, so each user has at most one follow flag.
 */
package com.quatetia.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: followed flag, one row per user.
 */
@Entity
public class FollowBean {
    @Id
    private String uid;
    /**
     * Primitive, so a stored row always holds a definite true or false; having no row at all is
     * the only unknown state.
     */
    private boolean isfolloew;

    public FollowBean() {
    }

    public FollowBean(String uid, boolean isfolloew) {
        this.uid = uid;
        this.isfolloew = isfolloew;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean getIsfolloew() {
        return this.isfolloew;
    }

    public void setIsfolloew(boolean isfolloew) {
        this.isfolloew = isfolloew;
    }
}
