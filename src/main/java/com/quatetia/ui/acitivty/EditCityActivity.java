/*
 * Edits the city kept in shared preferences under the key city. The field opens with the stored
 * value, takes focus and shows the keyboard. Saving writes the text exactly as typed and closes
 * the screen, while the back button closes it without writing anything.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

public class EditCityActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(cn.smssdk.gui.R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tv_publish)
    TextView  tvPublish;
    @BindView(R.id.et_edit)
    EditText  etEdit;
    @BindView(R.id.tv_nicheng)
    TextView  tvNicheng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_edit_city);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText("保存");

        // The field starts with the stored city, so saving it untouched keeps that city.
        etEdit.setText("" + SharedPreferencesUtil.getData("city", ""));
        // Focus is requested so typing can start at once, together with the always-visible
        // keyboard mode set below.
        etEdit.setFocusable(true);
        etEdit.setFocusableInTouchMode(true);
        etEdit.requestFocus();

        // 进入时显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.et_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // The text is not trimmed, and an empty field is stored as an empty city.
                String data = etEdit.getText().toString();
                SharedPreferencesUtil.putData("city", data);
                finish();
                break;
        }
    }
}
