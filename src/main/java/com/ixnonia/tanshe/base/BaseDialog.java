/*
 * Gives every dialog a fixed order of set-up. onCreate drops the title bar, and onCreateView
 * inflates the layout, binds views with ButterKnife, passes the arguments and calls initView.
 * onStart styles the window once it exists, and onDestroyView releases the bindings. Subclasses
 * supply the layout and initView, and may override getBundle, getDialogLayoutParams and
 * getAnimation.
 */
package com.ixnonia.tanshe.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tanshe dialogs: inflates getLayoutRes(), binds the views, hands the arguments to
 * getBundle() and runs initView(). In onStart the window gets a transparent background, the
 * layout params from getDialogLayoutParams() and the animation from getAnimation() (0 = none).
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder unbinder;

    public abstract int getLayoutRes();

    public abstract void initView();

    public void getBundle(Bundle bundle) {
    }

    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        return params;
    }

    public int getAnimation() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Binding comes first so getBundle and initView already see the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Without arguments getBundle is not called at all, so a subclass cannot rely on it to set
        // its defaults.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after the view is created, when the dialog has its window; whatever
        // getDialogLayoutParams returns is applied as given.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(getDialogLayoutParams(window.getAttributes()));
            // getAnimation() is read twice, so an override must return the same id both times; 0
            // keeps the window's own animation.
            if (getAnimation() != 0) {
                window.setWindowAnimations(getAnimation());
            }
        }
    }

    public void hideDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment does not keep them after its
        // view is gone.
        unbinder.unbind();
    }
}
