/*
 * Keeps one Dialog in a static field. showProgressDialog2 closes any current one, builds a new one
 * from dialog_progress with the message, and shows it; closeProgressDialog dismisses and forgets
 * it. Both touch views, so call them on the main thread.
 */
package com.ixnonia.tanshe.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/**
 * One shared progress dialog: a new one replaces the one showing, and closing is safe when none
 * is shown.
 */
public class ProgressDialogUtils {

    /**
     * Holds the Dialog, and through it the Context it was built with, until closeProgressDialog
     * clears it.
     */
    private static Dialog dialog;

    public static void showProgressDialog2(Context context, String message) {
        closeProgressDialog();
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        // The layout must contain tv_progress_message, or the next line throws
        // NullPointerException.
        dialog.setContentView(R.layout.dialog_progress);
        ((TextView) dialog.findViewById(R.id.tv_progress_message)).setText(message);
        // Only outside touches are blocked. The back key can still cancel the dialog, which leaves
        // this field set until the next close.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void closeProgressDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // its activity has already gone
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            dialog = null;
        }
    }
}
