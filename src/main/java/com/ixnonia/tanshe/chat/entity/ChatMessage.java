/*
 * Holds one IM message, created with the object; subclasses add its elements, and getMessage()
 * always returns that same instance.
 */
package com.ixnonia.tanshe.chat.entity;

import com.tencent.TIMMessage;

/**
 * A chat message: the IM message it is sent as, filled by the subclass.
 */
public abstract class ChatMessage {

    protected final TIMMessage message = new TIMMessage();

    public TIMMessage getMessage() {
        return message;
    }
}
