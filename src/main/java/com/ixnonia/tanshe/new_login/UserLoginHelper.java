package com.ixnonia.tanshe.new_login;

import android.app.Activity;
import android.content.Intent;

import com.ixnonia.tanshe.login.entity.UserSession;

/**
 * Guards actions that need a signed-in user.
 */
public class UserLoginHelper {

    /** The login screen, named because it joins the build with the rest of com.quatetia. */
    private static final String LOGIN_ACTIVITY = "com.quatetia.ui.acitivty.LoginActivity";

    /** True when someone is signed in; otherwise opens the login screen and answers false. */
    public static boolean isLogin(Activity activity) {
        if (!UserSession.getUserid().isEmpty()) {
            return true;
        }
        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY));
        return false;
    }
}
