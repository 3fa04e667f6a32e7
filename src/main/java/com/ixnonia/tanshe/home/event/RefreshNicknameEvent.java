/*
 * Carries the new memo name as its only value, read back through getNickname.
 */
package com.ixnonia.tanshe.home.event;

/**
 * Posted when the memo name shown for a user was set, so screens showing that name update.
 */
public class RefreshNicknameEvent {

    private final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
