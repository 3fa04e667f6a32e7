package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Tencent IM SDK's message: a list of elements, kept by its conversation once sent. */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    TIMConversation conversation;

    /** Adds an element; 0 means it was added. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        // Always 0 here, unlike the Tencent IM SDK, which returns non-zero when the element cannot
        // be added.
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Deletes the local copy from its conversation; false when it was not kept there. */
    public boolean remove() {
        TIMConversation conv = conversation;
        if (conv == null) {
            return false;
        }
        synchronized (conv) {
            return conv.messages.remove(this);
        }
    }
}
