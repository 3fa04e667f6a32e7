/*
 * Standard setup for centred dialogs: onCreate drops the title, onCreateView inflates and binds,
 * and onStart sizes the window once the dialog exists.
 */
package com.ixnonia.tanshe.common.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog centred on the screen, 85% of its width: inflates getLayoutRes() and hands the root to
 * bindView(), where the subclass binds its views.
 */
public abstract class BaseCenterDialog extends DialogFragment {

    /**
     * Fragments are re-created through a public no-argument constructor, so subclasses must keep
     * one too.
     */
    public BaseCenterDialog() {
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog has been created, so its window can be sized here.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show, without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // On a 1080-pixel-wide screen this gives 918 pixels; the cast drops any fraction.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
