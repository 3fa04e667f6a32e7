/*
 * showShortToast wraps the toast in a Runnable and either runs or posts it, depending on the
 * calling thread.
 */
package com.quatetia.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quatetia.IndexConfig;

/**
 * Short toasts on the application context, shown on the main thread whichever thread asks.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortToast(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(IndexConfig.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the toast is made at once, not queued behind pending messages.
            show.run();
        } else {
            handler.post(show);
        }
    }
}
