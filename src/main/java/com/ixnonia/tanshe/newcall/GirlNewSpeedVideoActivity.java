/*
 * Adds a back-home button to the video call screen, which ends the call; every other tap falls
 * through to the video call's own handling.
 */
package com.ixnonia.tanshe.newcall;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/** Speed-match video call, opened by ChatUilt.setCall with type "3" without a call signal. */
public class GirlNewSpeedVideoActivity extends VideoActivity {

    TextView tv_nums;
    ConstraintLayout clSpeed;
    TextView tv_back_home;
    TextView tvLast;
    TextView tvLastContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.calls_activity_girl_speed_video;
    }

    @Override
    public void onViewClicked(View view) {
        // Only this id is handled here, so the gift, speaker, mute, answer and hang-up buttons
        // keep VideoActivity's behaviour.
        if (view.getId() == R.id.tv_back_home) {
            endCall();
        } else {
            super.onViewClicked(view);
        }
    }
}
