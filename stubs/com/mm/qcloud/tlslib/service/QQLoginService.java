package com.mm.qcloud.tlslib.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;

import java.util.UUID;

/**
 * Stand-in for the sign-in library's QQ sign-in; no QQ app or server is reached. Built, it starts
 * at once: it calls the LoginCallBack with "QQ", and goes no further where the QQ app
 * ("com.tencent.mobileqq") is not installed. Where it is, the user counts as having allowed the
 * sign-in: an identity of the stand-in's own making (an openid made once and kept on the device,
 * and a random access token) reaches the listener on the main thread.
 */
public class QQLoginService {

    public QQLoginService(Activity activity, View loginButton, LoginCallBack callBack,
                          final OnQQLoginListener listener) {
        callBack.login(true, "QQ");
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // One QQ account on this device: its openid for this app stays the same at each sign-in.
        SharedPreferences qq = activity.getSharedPreferences("qq_standin", Context.MODE_PRIVATE);
        if (!qq.contains("openid")) {
            qq.edit().putString("openid", UUID.randomUUID().toString().replace("-", "").toUpperCase()).commit();
        }
        final String openid = qq.getString("openid", "");
        final String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(token, openid, new Tencent(new QQToken(openid, token)));
            }
        });
    }

    /** The QQ app's answer (request 11101) would come here; the stand-in answers directly. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
