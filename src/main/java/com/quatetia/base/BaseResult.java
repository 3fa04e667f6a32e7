/*
 * Holds one parsed server answer with a payload of type T. An errno of 0 is what OkHttpUtils
 * counts as success.
 */
package com.quatetia.base;

/**
 * The server's answer envelope: {"errno": .., "content": .., "data": ..}.
 */
public class BaseResult<T> {

    private int errno;
    private String content;
    public T data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public T getData() {
        return data;
    }
}
