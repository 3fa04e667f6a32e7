/*
 * Builds toasts with centre gravity through showToast, which the two showShortToastCenter
 * overloads call before showing the toast with LENGTH_SHORT.
 */
package com.ixnonia.tanshe.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.ixnonia.tanshe.app.MiChatApplication;

/**
 * Toasts shown in the middle of the screen. Without a context (e.g. a dialog already detached) the
 * application context is used.
 */
public class ToastUtil {

    public static void showShortToastCenter(String msg) {
        showShortToastCenter(MiChatApplication.getContext(), msg);
    }

    public static void showShortToastCenter(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Builds a centred toast; the caller shows it. */
    public static Toast showToast(Context context, String msg, int duration) {
        // A null context falls back to the application context. Toast.makeText needs a thread with
        // a Looper, normally the main thread.
        Toast toast = Toast.makeText(context != null ? context : MiChatApplication.getContext(), msg, duration);
        // Zero offsets place the toast exactly in the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
