/*
 * Fills the debug_dialog_account layout with the message given at construction. The base dialog
 * supplies find and dismiss, and the only close action wired here is the tv_ok view.
 */
package com.quatetia.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.quatetia.base.BaseAlertDialog;

/** Shows why the server refused an account, with a button to close. */
public class AccountDialog extends BaseAlertDialog {

    private final String message;

    public AccountDialog(Context context, String message) {
        super(context);
        // Kept until initLayout runs, which is after construction.
        this.message = message;
    }

    @Override
    protected boolean onTouchOutside() {
        // The opposite of HideDialog, which returns false here.
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.debug_dialog_account;
    }

    @Override
    protected void initLayout(View view) {
        ((TextView) find(R.id.tv_message)).setText(message);
        find(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
