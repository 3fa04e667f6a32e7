/*
 * Event holding the id of the followed or unfollowed user and the new state, read through the two
 * getters.
 */
package com.ixnonia.tanshe.home.event;

/**
 * Posted when the viewer follows ("Y") or unfollows ("N") a user, so lists showing that user update.
 */
public class RefreshUserFollowEvent {

    private final String userId;
    /**
     * Holds "Y" or "N", the state the follow request just set.
     */
    private final String isFollow;

    public RefreshUserFollowEvent(String userId, String isFollow) {
        this.userId = userId;
        this.isFollow = isFollow;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
