/*
 * Voice call screen for speed matching, where two exit buttons end the call and a mute button
 * toggles muting; everything else is left to VoiceActivity.
 */
package com.ixnonia.tanshe.newcall;

import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/** Speed-match voice call, opened by ChatUilt.setCall with type "4" without a call signal. */
public class GirlNewSpeedVoiceActivity extends VoiceActivity {

    TextView tv_exit;
    TextView tv_out;
    TextView tv_mute;
    TextView tv_free_text;
    TextView tv_free;

    @Override
    protected int getLayoutResId() {
        return R.layout.calls_activity_girl_speed_voice;
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both exit buttons fall through to the same endCall.
            case R.id.tv_exit:
            case R.id.tv_out:
                endCall();
                break;
            case R.id.tv_mute:
                toggleMute(view);
                break;
            // Unmatched ids reach VoiceActivity, so its hands-free, answer and hang-up buttons
            // still work if the layout has them.
            default:
                super.onViewClicked(view);
        }
    }
}
