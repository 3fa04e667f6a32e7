/*
 * Login by phone number and SMS code. Every click reads and trims both fields first. The code
 * button asks SMSSDK to send a code, and the login button posts phone and code to APP_URL.LOGIN
 * through checkCode. The answer decides the path: a user in the data means a known account and
 * MainActivity; success without one means a new number and RegMessageEditActivity; anything else
 * shows a toast.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatetia.base.APP_URL;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.PhoneRegistUser;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.ixnonia.tanshe.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号登录: the SMS code comes from SMSSDK and is checked by the server. A registered number signs
 * in; for a new one the checked phone and code are stored for RegLabelChooseActivity's
 * registration, and the profile steps follow.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_register);
        ActivityCollector.addActivity(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_get_code).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final String phone = etPhone.getText().toString().trim();
        final String code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                // Requires exactly 11 digits starting with 1: "12345678901" passes, while a number
                // with a "+" prefix or with 10 digits fails. trim has already removed any outer
                // spaces.
                if (!phone.matches("1\\d{10}")) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                } else {
                    // SMSSDK sends the code; that code is checked later by the server, not on the
                    // device.
                    SMSSDK.getVerificationCode("86", phone);
                }
                break;
            case R.id.btn_login:
                if (!phone.matches("1\\d{10}")) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                } else if (code.isEmpty()) {
                    ToastUtils.showShortToast("请输入验证码");
                } else {
                    checkCode(this, phone, code);
                }
                break;
        }
    }

    /** The server's check of an SMS code; a new checked phone goes on to the profile steps (CodeLoginFragment too). */
    public static void checkCode(final Activity activity, final String phone, final String code) {
        // Static and given the Activity so that other screens can share it: the activity is both
        // OkHttpUtils' context and the screen that starts the next one.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        new OkHttpUtils(activity).post(APP_URL.LOGIN, params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int resultCode) {
                // The anonymous TypeToken subclass keeps the full type
                // BaseResult<PhoneRegistUser>, so Gson builds data as a PhoneRegistUser. A failed
                // request skips parsing and leaves user null.
                PhoneRegistUser user = success ? new Gson().<BaseResult<PhoneRegistUser>>fromJson(body,
                        new TypeToken<BaseResult<PhoneRegistUser>>() {}.getType()).getData() : null;
                if (user != null) {
                    // A registered number: its account signs in, as LoginActivity lets a known user in.
                    SharedPreferencesUtil.putData("user_uuid", user.getUserid());
                    SharedPreferencesUtil.putData("user_password", user.getPassword());
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("user_uuid", user.getUserid());
                    activity.startActivity(intent);
                    // Finished so that back from MainActivity does not return to this login
                    // screen.
                    activity.finish();
                } else if (success) {
                    // Kept for the later registration call. This screen is not finished, so back
                    // from the profile steps returns to it.
                    SharedPreferencesUtil.putData("phone", phone);
                    SharedPreferencesUtil.putData("code", code);
                    Intent intent = new Intent(activity, RegMessageEditActivity.class);
                    intent.putExtra("type", "phone");
                    activity.startActivity(intent);
                } else {
                    // Reached whenever the request itself fails, so a network error is also shown
                    // as a wrong code.
                    ToastUtils.showShortToast("验证码错误");
                }
            }
        });
    }
}
