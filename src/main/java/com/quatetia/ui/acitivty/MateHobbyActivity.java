/*
 * Keeps three radio choices in the shared preferences under "mate_priority", "mate_identity" and
 * "mate_age". onCreate binds the views, then restores each group by matching button labels against
 * the stored strings. The save click writes each group's checked label back and closes the screen.
 * Because the label itself is stored, a choice is restored only while the labels stay the same.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

/**
 * 征友条件: place, identity and age of the people to meet. Save stores the three choices (their
 * texts) and closes; the stored choices are checked again on the next visit.
 */
public class MateHobbyActivity extends AppCompatActivity {
    ImageView ivBack;
    RadioButton rbUnlimited;
    RadioButton rbProvince;
    RadioButton rbCity;
    RadioButton rbQuanzhi;
    RadioButton rbJianzhi;
    RadioButton rbZiyou;
    RadioButton rbAge;
    RadioButton rbEighteen;
    RadioButton rbThrity;
    RadioGroup rgPriority;
    RadioGroup rgIdentity;
    RadioGroup rgAge;
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_mate_hobby);
        // Binding comes first because check reads rgPriority, rgIdentity and rgAge, which stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Registered so that ActivityCollector.finishAll closes this screen along with the rest.
        ActivityCollector.addActivity(this);
        check(rgPriority, "mate_priority");
        check(rgIdentity, "mate_identity");
        check(rgAge, "mate_age");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save(rgPriority, "mate_priority");
                save(rgIdentity, "mate_identity");
                save(rgAge, "mate_age");
                finish();
                break;
        }
    }

    private void check(RadioGroup group, String key) {
        // Read with a String default, so a missing key gives "", which matches no labelled button,
        // and the layout's own default stays checked.
        String saved = String.valueOf(SharedPreferencesUtil.getData(key, ""));
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // The match is exact text. Every child is cast to RadioButton, so the group must hold
            // nothing else.
            if (button.getText().toString().equals(saved)) {
                button.setChecked(true);
            }
        }
    }

    private void save(RadioGroup group, String key) {
        RadioButton checked = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        SharedPreferencesUtil.putData(key, checked.getText().toString());
    }
}
