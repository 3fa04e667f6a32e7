/*
 * Lets the user choose a sex during registration, stores it under "Sex" in SharedPreferencesUtil,
 * and moves on to RegBothChooseActivity. onCreate checks the male button and stores a default
 * before any user action, so "Sex" holds a value even if the group is never touched. Each later
 * change in the radio group stores the text of the chosen button. The next button does no checks
 * of its own, because the choice has already been saved.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

/**
 * 性别选择界面
 */
public class RegSexChooseActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    RadioButton male;
    RadioButton femle;
    RadioGroup rg;
    Button btnNext;
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        setContentView(R.layout.debug_activity_reg_sex);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        // Checking the button before the listener is attached does not fire the listener. That is
        // why onCreate stores the default itself at its end.
        male.setChecked(true);
        sex = "男";
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids store a value. Any other id leaves "Sex" unchanged.
                switch (checkedId) {
                    case R.id.male:
                        sex = male.getText().toString();
                        SharedPreferencesUtil.putData("Sex", sex);
                        break;
                    case R.id.femle:
                        sex = femle.getText().toString();
                        SharedPreferencesUtil.putData("Sex", sex);
                        break;
                }
            }
        });
        SharedPreferencesUtil.putData("Sex", sex);
    }


    /**
     * Back closes the screen and next opens RegBothChooseActivity. Any other view reaching this
     * method does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                Intent nextIntent = new Intent(RegSexChooseActivity.this, RegBothChooseActivity.class);
                startActivity(nextIntent);
                break;
        }
    }
}
