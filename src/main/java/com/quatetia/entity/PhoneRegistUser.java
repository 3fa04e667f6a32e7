/*
 * Read-only holder filled by name; both values are null when the response lacks them.
 */
package com.quatetia.entity;

/** /user/user_register.php: the new account. */
public class PhoneRegistUser {

    private String userid;
    private String password;

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }
}
