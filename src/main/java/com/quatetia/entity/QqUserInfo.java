/*
 * gender is public as well as having a getter, so it can be set directly; nickname and the avatar
 * can only be filled by name.
 */
package com.quatetia.entity;

/** The QQ profile (get_user_info): nickname, gender ("男"/"女") and the 100px avatar. */
public class QqUserInfo {

    private String nickname;
    public String gender;
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }
}
