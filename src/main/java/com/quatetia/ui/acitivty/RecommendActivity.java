/*
 * Only two listeners are set, back and share. onClick treats every click that is not back as share
 * and builds a plain-text SEND intent with the app's name put into the message.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quatetia.utils.ActivityCollector;
import com.ixnonia.tanshe.R;

/**
 * 推荐给好友: shares an invitation through the system share sheet.
 */
public class RecommendActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_recommend);
        ActivityCollector.addActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "我在用" + getString(R.string.app_name) + "交友，快来一起玩吧！");
        // createChooser shows the picker every time, even when the user has a default app for
        // sharing text.
        startActivity(Intent.createChooser(share, "推荐给好友"));
    }
}
