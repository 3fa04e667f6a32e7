/*
 * Public mutable fields with no checks; any of them may be null until the caller sets it.
 */
package com.quatetia.entity;

/** Device identifiers and the new account's sex and password, for registration. */
public class PersonalInfo {

    public String udid;
    public String imei;
    public String imsi;
    public String deviceId;
    public String mac;
    public String sex;
    public String pwd;
}
