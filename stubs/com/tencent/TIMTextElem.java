package com.tencent;

/** Stand-in for the Tencent IM SDK's text element. */
public class TIMTextElem extends TIMElem {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
