/*
 * Account deletion screen: back and cancel just close it, and confirm posts to
 * APP_URL.ACCOUNT_UNITE with no parameters. Only a successful answer signs out; a failure shows a
 * toast and leaves the user on this screen.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quatetia.base.APP_URL;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.ToastUtils;
import com.ixnonia.tanshe.R;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * 注销账号: after the user confirms, the server deletes the account, and the app signs out as
 * AccountSelfActivity's logout does (its exitLogin).
 */
public class UnsubscribePagerOneActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_unsubscribe);
        ActivityCollector.addActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every listener except confirm ends here, which covers both back and cancel.
        if (view.getId() != R.id.btn_confirm) {
            finish();
            return;
        }
        new OkHttpUtils(this).post(APP_URL.ACCOUNT_UNITE, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                if (success) {
                    exitLogin();
                } else {
                    ToastUtils.showShortToast("注销失败");
                }
            }
        });
    }

    private void exitLogin() {
        // The TIM logout runs asynchronously and both callbacks are empty, so its outcome is
        // ignored.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Called right after the logout is requested, without waiting for its callback; this
        // activity is passed in as the context.
        AccountSelfActivity.exitLogin(this);
    }
}
