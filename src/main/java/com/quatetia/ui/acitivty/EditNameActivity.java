/*
 * Shows the name passed in the "name" intent extra in an edit field that has focus, with the soft
 * keyboard forced up. A tap on the publish text stores the field's text under the "Name" key in
 * shared preferences and closes the screen. The back icon closes without saving.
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

public class EditNameActivity extends AppCompatActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    EditText etEdit;


    private String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_edit_name);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText("保存");
        name = getIntent().getStringExtra("name");
        etEdit.setText(name);

        etEdit.setFocusable(true);
        etEdit.setFocusableInTouchMode(true);
        etEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * Clicks on the edit field are also routed here but match no case, so they do nothing. The
     * saved text is stored as typed, without trimming.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                SharedPreferencesUtil.putData("Name",etEdit.getText().toString());
                finish();
                break;
        }
    }
}
