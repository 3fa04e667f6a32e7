/*
 * Only userId is read, and with no setter it is filled reflectively by name.
 */
package com.quatetia.entity;

/** A chat kept in the "chat_bean" list (DebugData). */
public class ChatBean {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
