/*
 * Lets the user type a free-text label in a multi-line field, with the soft keyboard forced up. A
 * tap on the publish text saves the trimmed text under the "label" key in shared preferences and
 * closes the screen. The back icon closes without saving. The field starts empty, since no earlier
 * value is loaded.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

public class LabelActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    EditText etEdit;


    /**
     * Set only when saving, and it holds the trimmed text. Leading and trailing spaces never reach
     * the stored value, and blank input is stored as an empty string.
     */
    private String label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_label);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText("保存");

        etEdit.setFocusable(true);
        etEdit.setFocusableInTouchMode(true);
        etEdit.requestFocus();
        // The multi-line input type, top gravity, setSingleLine(false) and disabled horizontal
        // scrolling work together. Text wraps and grows downward from the top of the field instead
        // of scrolling sideways on one line.
        etEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etEdit.setGravity(Gravity.TOP);
        etEdit.setSingleLine(false);
        etEdit.setHorizontallyScrolling(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Only iv_back and tv_publish are handled; any other view id passed in does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                label = etEdit.getText().toString().trim();
                SharedPreferencesUtil.putData("label",label);
                finish();
                break;
        }
    }
}
