/*
 * Birthday step: back closes it, and next checks the age from the DatePicker. It then stores the
 * date with Locale.US zero-padded digits (month index 2 and day 5 become "-03-05") and starts the
 * next step without finishing, so back returns here.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.ixnonia.tanshe.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 生日选择界面: stores "birthday" as "yyyy-MM-dd", then opens RegLabelChooseActivity; a birthday
 * under 18 years ago is refused and the step stays.
 */
public class RegBothChooseActivity extends AppCompatActivity implements View.OnClickListener {
    DatePicker dpBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_reg_both);
        ActivityCollector.addActivity(this);
        dpBirthday = (DatePicker) findViewById(R.id.dp_birthday);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                Calendar adult = Calendar.getInstance();
                // adult is this moment 18 years back, and a birthday later than that is under age,
                // so someone turning 18 tomorrow is refused.
                adult.add(Calendar.YEAR, -18);
                Calendar born = Calendar.getInstance();
                // set changes only the year, month and day, and keeps the current time of day from
                // getInstance.
                born.set(dpBirthday.getYear(), dpBirthday.getMonth(), dpBirthday.getDayOfMonth());
                if (born.after(adult)) {
                    ToastUtils.showShortToast("年龄不能小于十八岁哦~");
                    // Leaves the switch before anything is stored or opened.
                    break;
                }
                // DatePicker months count from 0.
                SharedPreferencesUtil.putData("birthday", String.format(Locale.US, "%04d-%02d-%02d",
                        dpBirthday.getYear(), dpBirthday.getMonth() + 1, dpBirthday.getDayOfMonth()));
                startActivity(new Intent(this, RegLabelChooseActivity.class));
                break;
        }
    }
}
