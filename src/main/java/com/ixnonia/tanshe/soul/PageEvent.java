/*
 * Event object carrying a fragment tag for the page to show.
 */
package com.ixnonia.tanshe.soul;

/**
 * Posted on EventBus to ask the soul-match host to show the page whose fragment TAG it names.
 */
public class PageEvent {

    /**
     * Fixed at construction; compared against each fragment's TAG by the receiving host.
     */
    private final String tag;

    public PageEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
