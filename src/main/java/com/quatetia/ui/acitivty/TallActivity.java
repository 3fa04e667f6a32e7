/*
 * Lets the user type a height into the shared name-editing layout. The publish button is
 * relabelled as save and stores the text under the "tall" preference before closing.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

public class TallActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    EditText etEdit;
    TextView tvNicheng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_edit_name);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText("保存");
        tvNicheng.setText("我的身高");
        // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on the field as soon as
        // the screen appears.
        etEdit.setFocusable(true);
        etEdit.setFocusableInTouchMode(true);
        etEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
                case R.id.tv_publish:
                // The raw text is stored as entered, even when empty; back closes the screen
                // without saving.
                SharedPreferencesUtil.putData("tall",etEdit.getText()+"");
                finish();
                    break;
        }
    }
}
