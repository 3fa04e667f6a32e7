/*
 * Turns an in-app link into navigation: only the scheme and host are checked, and the query
 * supplies the extra.
 */
package com.ixnonia.tanshe.common.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Follows the app's in-app links. in://sendmsg?userid=ID opens the chat with user ID; other links
 * are ignored.
 */
public class PaseJsonData {

    public static void parseWebViewTag(String url, Activity activity) {
        Uri uri = Uri.parse(url);
        if ("in".equals(uri.getScheme()) && "sendmsg".equals(uri.getHost())) {
            Intent intent = new Intent();
            // The chat screen is named by a string, so it is resolved only at run time.
            intent.setClassName(activity, "com.quatetia.ui.acitivty.CharActivity");
            intent.putExtra("userid", uri.getQueryParameter("userid"));
            activity.startActivity(intent);
        }
    }
}
