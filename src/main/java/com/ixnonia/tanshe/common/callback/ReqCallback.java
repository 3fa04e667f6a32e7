/*
 * Generic over the parsed type, so each request chooses its own T.
 */
package com.ixnonia.tanshe.common.callback;

/**
 * Result of a tanshe service request: the parsed data, or the server's errno and message.
 */
public interface ReqCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String msg);
}
