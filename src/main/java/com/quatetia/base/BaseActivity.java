/*
 * Base for activities. In onCreate it sets the subclass's layout from initLayout(), binds views
 * with ButterKnife, fixes the orientation and creates an OkHttpUtils for this activity. It also
 * provides helpers for toasts, the progress dialog, Glide image loading and the soft keyboard,
 * plus two click-listener bases. One Toast is shared by all activities through a static field.
 * Only isAllowScreenRoate is read, once in onCreate, so it must be set before super.onCreate; the
 * shown code only stores the other two flags.
 */
package com.quatetia.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

public abstract class BaseActivity extends Activity {

    public Context context;

    /**
     * getClass() is resolved at runtime, so TAG is the concrete subclass's simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Static, so a new message replaces the text of the toast already created instead of stacking
     * a new one. It is built from the application context.
     */
    private static Toast toast;

    private boolean isShowTitle = true;

    private boolean isShowStatusBar = true;

    private boolean isAllowScreenRoate = true;

    public OkHttpUtils httpUtils;

    protected abstract int initLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so that showToast and subclass code can use it from then
        // on.
        context = this;
        setContentView(initLayout());
        // Must follow setContentView, since ButterKnife looks up views in the layout just set.
        ButterKnife.bind(this);
        // false gives landscape and true, the default, gives portrait.
        if (!isAllowScreenRoate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //强制为竖屏
        }
        // Created last, so subclasses can use httpUtils only after super.onCreate returns.
        httpUtils = new OkHttpUtils(this);
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }

    public void setAllowScreenRoate(boolean allowScreenRoate) {
        isAllowScreenRoate = allowScreenRoate;
    }

    public void showToast(final String msg) {
        try {
            // The first call builds the toast and later calls reuse it with setText.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A thread without a looper cannot build a toast, so the UI thread builds this one.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void showDialog(String textHit) {
        ProgressDialogUtils.showProgressDialog2(this, textHit);
    }

    public void dismissDialog() {
        ProgressDialogUtils.closeProgressDialog();
    }

    public void onLoadImageGlide(String path, ImageView imageView) {
        // thumbnail(0.2f) first shows a copy at 20% of the target size while the full image loads.
        Glide.with(this).load(path).thumbnail(0.2f).into(imageView);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the service is missing.
        if (this.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.getCurrentFocus() != null && imm != null) {
            imm.showSoftInput(this.getCurrentFocus(), 0);
        }
    }

    /**
     * Passes every click straight through with no delay check. Being an inner class, it needs an
     * enclosing activity instance.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }
        public abstract void onMultiClick(View v);
    }

    public abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click always passes. With clicks at 0 ms,
            // 600 ms and 1000 ms, the 600 ms click is dropped and the 1000 ms one passes. Dropped
            // clicks do not reset the timer, and each listener instance keeps its own time.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }
}
