/*
 * Write-only holder: content can be set, but this class has no getter for it.
 */
package com.quatetia.entity;

public class TalkBean {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
