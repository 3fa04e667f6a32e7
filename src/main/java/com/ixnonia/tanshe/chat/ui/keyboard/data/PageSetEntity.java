/*
 * Holds one emoticon set for the keyboard: the tab icon uri and the list of emoticon strings, both
 * fixed at construction.
 */
package com.ixnonia.tanshe.chat.ui.keyboard.data;

import java.util.List;

/**
 * One set of emoticons in the keyboard: its tab icon and the emoticons it offers.
 */
public class PageSetEntity {

    private final String iconUri;
    private final List<String> emoticons;

    public PageSetEntity(String iconUri, List<String> emoticons) {
        this.iconUri = iconUri;
        // The list is kept as given, not copied, so the grid adapter works on the caller's list.
        this.emoticons = emoticons;
    }

    /** The tab icon, as ImageLoader takes it ("drawable://name"). */
    public String getIconUri() {
        return iconUri;
    }

    public List<String> getEmoticons() {
        return emoticons;
    }
}
