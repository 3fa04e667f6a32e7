/*
 * code is final and set once. WxCancleEvent carries no data, so its type alone signals the
 * outcome.
 */
package com.quatetia.entity;

/** The code WeChat hands back after the user allows sign-in; WxCancleEvent when they don't. */
public class WxCodeEvent {

    private final String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static class WxCancleEvent {
    }
}
