package com.tencent;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK's manager (no IM server here): the one instance; logging out
 * answers success on the main thread.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    public void logout(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
