package com.tencent.tauth;

/** Stand-in for the QQ Connect SDK's error. */
public class UiError {

    public int errorCode;
    public String errorMessage;

    /**
     * There is no errorDetail here, unlike the QQ Connect SDK's UiError, which also takes one.
     */
    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
