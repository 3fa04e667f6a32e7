/*
 * Screen that shows the recent visitors layout, registers itself with ActivityCollector, and
 * closes when its back button is tapped.
 */
package com.quatetia.ui.acitivty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.ixnonia.tanshe.R;

public class RecentVistiorActivity extends AppCompatActivity {


    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_fragment_recent);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
    }

    /**
     * The view binding calls this when iv_back is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
