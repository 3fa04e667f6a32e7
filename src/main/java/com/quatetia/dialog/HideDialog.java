/*
 * Both buttons end by dismissing the dialog and finishing the host activity, so the screen that
 * shows it never stays open after an answer. Only confirm writes the preference and starts the
 * next screen.
 */
package com.quatetia.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnonia.tanshe.R;
import com.quatetia.base.BaseAlertDialog;
import com.quatetia.utils.SharedPreferencesUtil;

/**
 * The agreement asked on first launch. Agreeing stores "xieyi" = "true" and opens the login
 * screen; either answer closes the activity that shows it.
 */
public class HideDialog extends BaseAlertDialog {

    private final Activity activity;

    public HideDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected boolean onTouchOutside() {
        // False, where AccountDialog returns true.
        return false;
    }

    @Override
    protected int bindLayout() {
        return R.layout.debug_xieyi_dialog;
    }

    @Override
    protected void initLayout(View view) {
        find(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        find(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written first; the next activity is started before dismiss and finish, so it is
                // launched from a still-live activity.
                SharedPreferencesUtil.putData("xieyi", "true");
                // Started by a class-name string rather than a class literal, so renaming or
                // moving that activity breaks this only at run time.
                activity.startActivity(new Intent().setClassName(activity, "com.quatetia.ui.acitivty.LoginActivity"));
                dismiss();
                activity.finish();
            }
        });
    }
}
