/*
 * Phone login by SMS code. A cover view sits over the login button until the agreement box is
 * ticked, and taps on the cover only show a hint. onViewClicked checks the phone number first,
 * then either asks for a code or hands the phone and code to RegisterActivity.checkCode.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.quatetia.ui.acitivty.DebugWebActivity;
import com.quatetia.ui.acitivty.RegisterActivity;

/**
 * 验证码登录: the SMS code and its check as the phone login screen does them, once the agreement
 * is ticked (until then a cover over the login button says so).
 */
public class CodeLoginFragment extends MichatBaseFragment {

    EditText inputPhoneEt;
    EditText inputCodeEt;
    TextView requestCodeBtn;
    ImageView wxLogin;
    ImageView qqLogin;
    TextView xieTv;
    TextView helloTv;
    CheckBox checkBox;
    View unCheckView;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_code_login;
    }

    @Override
    protected void initView() {
        // The cover is hidden while the box is ticked and shown again when it is cleared.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                unCheckView.setVisibility(checked ? View.GONE : View.VISIBLE);
            }
        });
        xieTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page, passing the text shown as its title.
                DebugWebActivity.start(getActivity(), "服务协议");
            }
        });
    }

    public void onViewClicked(View view) {
        // Both fields are read and trimmed before the id is checked, so every branch below sees
        // the same values.
        String phone = inputPhoneEt.getText().toString().trim();
        String code = inputCodeEt.getText().toString().trim();
        // Close is handled before any check, so it works with an empty or invalid phone.
        if (view.getId() == R.id.iv_close) {
            getActivity().finish();
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToastCenter(getString(R.string.profile_bad_phone));
        } else if (view.getId() == R.id.send_tv) {
            // Asking for a code needs only a valid phone. The first argument is the country code
            // passed with it.
            SMSSDK.getVerificationCode("86", phone);
        } else if (code.isEmpty()) {
            ToastUtil.showShortToastCenter(getString(R.string.profile_no_code));
        } else {
            RegisterActivity.checkCode(getActivity(), phone, code);
        }
    }

    /**
     * Click handler of the cover over the login button. It only reminds the user to tick the
     * agreement.
     */
    public void unCheckView(View view) {
        ToastUtil.showShortToastCenter(getString(R.string.profile_tick_agreement));
    }
}
