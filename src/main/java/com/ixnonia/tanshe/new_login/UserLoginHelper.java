/*
 * Lets callers run an action only for a signed-in user, and sends everyone else to the login
 * screen.
 */
package com.ixnonia.tanshe.new_login;

import android.app.Activity;
import android.content.Intent;

import com.ixnonia.tanshe.login.entity.UserSession;
import com.quatetia.ui.acitivty.LoginActivity;

/**
 * Guards actions that need a signed-in user.
 */
public class UserLoginHelper {

    /** True when someone is signed in; otherwise opens the login screen and answers false. */
    public static boolean isLogin(Activity activity) {
        // Any non-empty stored user id counts as signed in. Nothing is checked with the server.
        if (!UserSession.getUserid().isEmpty()) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }
}
