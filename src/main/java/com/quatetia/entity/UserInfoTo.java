/*
 * Filled by name; user_Id and password are null if the response lacks those keys.
 */
package com.quatetia.entity;

/** /user/get_user_by_third.php: the account a QQ or WeChat id belongs to. */
public class UserInfoTo {

    private String user_Id;
    private String password;

    public String getUser_Id() {
        return user_Id;
    }

    public String getPassword() {
        return password;
    }
}
