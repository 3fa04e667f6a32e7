/*
 * Gives every screen one fixed setup order and shared helpers. Subclasses supply a layout and
 * override hooks, while the base owns the title bar, the ButterKnife binding and a single reusable
 * loading dialog. Because binding follows content setup, fields are filled before getIntentData
 * and initView run.
 */
package com.ixnonia.tanshe.common.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.widget.TitleBar;

/**
 * Base of the tanshe screens. onCreate runs beforeCreate, sets the layout (under a title bar unless
 * hasTitleBar() is false), binds the views, then getIntentData() and initView(). The bindings are
 * cleared in onDestroy.
 */
public abstract class MichatBaseActivity extends AppCompatActivity implements TitleBar.TitleBarCall {

    protected TitleBar titleBar;

    private Unbinder unbinder;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (hasTitleBar()) {
            // The content layout is inflated into the tbase_content container beneath the bar, so
            // one wrapper serves every titled screen.
            setContentView(R.layout.tbase_activity_title);
            titleBar = findViewById(R.id.tbase_title_bar);
            titleBar.setTitle(getBarTitle());
            titleBar.setTitleBarCall(this);
            getLayoutInflater().inflate(getLayoutResId(), (ViewGroup) findViewById(R.id.tbase_content));
        } else {
            setContentView(getLayoutResId());
        }
        // Binding must follow setContentView, since only then are the views in the hierarchy to be
        // found.
        unbinder = ButterKnife.bind(this);
        // Extras are read before initView, so initView may rely on them.
        getIntentData();
        initView();
    }

    protected abstract int getLayoutResId();

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected String getBarTitle() {
        return "";
    }

    protected void getIntentData() {
    }

    protected void initView() {
    }

    /** The title bar's back button closes the screen. */
    @Override
    public void onLeftClick(View view) {
        finish();
    }

    public String getResourceString(int resId) {
        return getResources().getString(resId);
    }

    /** Tints the status bar; darkText switches its icons to dark for a light colour. */
    public void setImmersive(int color, boolean darkText) {
        // Tinting the status bar needs API 21, and dark icons need API 23; older devices skip each
        // step.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
        if (darkText && Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            // The flag is only ORed in, so a later call with darkText false leaves the dark icons
            // in place.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showLoading(String message) {
        // One dialog is created lazily and reused; later calls only change its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy means no dialog is still showing once the activity is
        // destroyed.
        dismissLoading();
        super.onDestroy();
        unbinder.unbind();
    }
}
