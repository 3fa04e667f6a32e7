/*
 * Filled by name from the response; null when no message key arrives.
 */
package com.quatetia.entity;

/** The reason the server gives when it refuses. */
public class Msg {

    private String message;

    public String getMessage() {
        return message;
    }
}
