package com.mm.qcloud.tlslib.service;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.quatetia.entity.WxCodeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Stand-in for the sign-in library's WeChat sign-in; no WeChat app or server is reached. Built, it
 * starts at once: it calls the LoginCallBack with "WX", and goes no further where WeChat
 * ("com.tencent.mm") is not installed. Where it is, the user counts as having allowed the
 * sign-in, and a code of the stand-in's own making is posted as the WxCodeEvent that WeChat's
 * answer becomes. WeChat's token servers (api.weixin.qq.com) stay out of reach, so exchanging
 * that code fails.
 */
public class WXLoginService {

    public WXLoginService(Activity activity, View loginButton, LoginCallBack callBack) {
        callBack.login(true, "WX");
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        EventBus.getDefault().post(new WxCodeEvent(UUID.randomUUID().toString().replace("-", "")));
    }
}
