/*
 * For an HTTP error status the callback gets success false, that status as code (e.g. 404) and the
 * error body.
 */
package com.quatetia.base;

/**
 * Answer of an OkHttpUtils call, on the main thread: success when the server answered with errno 0;
 * the body as received ("" when no answer came); code is the server's errno (0 on success), or -1
 * when no answer came.
 */
public interface ResponseCallBack {
    void setResponseListener(boolean success, String body, int code);
}
