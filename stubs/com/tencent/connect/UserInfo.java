package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ Connect SDK's get_user_info: no QQ server is reached. The profile of the
 * stand-in's own sign-in (see QQLoginService) is made from its openid and answered on the main
 * thread, as the SDK answers.
 */
public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The profile is built from the first four characters of the openid, with a
                    // fixed gender and an empty picture, unlike the QQ Connect SDK, which fetches
                    // the user's profile from QQ.
                    listener.onComplete(new JSONObject()
                            .put("ret", 0)
                            .put("nickname", "QQ用户" + token.getOpenId().substring(0, 4))
                            .put("gender", "男")
                            .put("figureurl_qq_2", ""));
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage()));
                }
            }
        });
    }
}
