/*
 * Builds a text message: the constructor puts the text into a single text element of the inherited
 * IM message, so it is ready to send once constructed.
 */
package com.ixnonia.tanshe.chat.entity;

import com.tencent.TIMTextElem;

/**
 * A text message. type is the kind the sender gives it (the greeting screen sends "2"); it is
 * kept with the message and shown in its log line.
 */
public class TextMessage extends ChatMessage {

    private final String text;
    private final String type;

    public TextMessage(String text, String type) {
        this.text = text;
        // type stays only in this object and toString(); it is never added to the IM message.
        this.type = type;
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    public String toString() {
        return "TextMessage{type=" + type + ", text=" + text + "}";
    }
}
