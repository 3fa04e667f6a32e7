/*
 * Base for dialogs in the CustomProgressDialog style. onCreate asks the subclass whether touching
 * outside cancels the dialog, then makes the window full width, wrap height, centred and without
 * padding. It then inflates bindLayout() and passes the root view to initLayout().
 */
package com.quatetia.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnonia.tanshe.R;

public abstract class BaseAlertDialog extends Dialog {

    protected abstract boolean onTouchOutside();
    protected abstract int bindLayout();
    protected abstract void initLayout(View view);
    public Context mContext;

    protected BaseAlertDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(onTouchOutside());
        // Window attributes are set before setContentView, which follows.
        setAttributes();

        // Inflating with a null parent drops the layout root's own size params, so the width and
        // height come from setAttributes instead.
        View mView = LayoutInflater.from(mContext).inflate(bindLayout(),null);
        setContentView(mView);
        initLayout(mView);
    }

    /**
     * Unchecked cast: if the view has another type, the ClassCastException appears in the caller.
     * It finds views only after setContentView in onCreate.
     */
    protected <T extends View> T find(int id){
        return (T) findViewById(id);
    }

    /**
     * Anchored on the dialog's decor view, so the snackbar shows over this dialog's window.
     */
    public void showSnackbar(String msg) {
        Snackbar.make(getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    public void onLoadImageGlide(String path, ImageView imageView) {
        Glide.with(mContext).load(path).thumbnail(0.2f).into(imageView);
    }

    private void setAttributes() {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attrs);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
