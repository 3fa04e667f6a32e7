/*
 * Result callback: onSuccess carries the typed result, and onFail carries an error code and text
 * instead.
 */
package com.quatetia.interfaces;

public interface ReqCallback<T> {

    void onSuccess(T result);

    void onFail(int errcode, String errmsg);
}
