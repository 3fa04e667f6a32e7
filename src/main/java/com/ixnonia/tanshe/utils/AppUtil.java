/*
 * Tells whether a package is installed by asking the PackageManager for its info: found means
 * true, and NameNotFoundException means false.
 */
package com.ixnonia.tanshe.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
