/*
 * Public fields with no checks; sex is a primitive int, so it is 0 when absent.
 */
package com.quatetia.entity;

/** The WeChat profile (/sns/userinfo) kept under "wx_user"; sex 1 = male, 2 = female. */
public class WxUserInfo {

    public String access_token;
    public int sex;
}
