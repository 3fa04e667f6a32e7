package com.tencent;

/** Stand-in for the Tencent IM SDK's callback of an operation without a result. */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
