/*
 * Carries both relation flags of the chat partner in one event, so a subscriber reads the
 * blacklist and follow state together; both start false.
 */
package com.ixnonia.tanshe.chat.event;

/**
 * Posted by MiChatMoreInfoDialog when the follow or blacklist state of the chat partner changed.
 */
public class MiChatMoreInfoEvent {

    private boolean black;
    private boolean follow;

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
