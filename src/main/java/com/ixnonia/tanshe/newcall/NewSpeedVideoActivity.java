/*
 * Video call screen for speed matching that layers two answer and two reject buttons over
 * VideoActivity. showState first lays out the parent's views, then shows the extra buttons only
 * while a call is ringing in, and clicks on them map onto the same answer and endCall that the
 * parent's buttons use.
 */
package com.ixnonia.tanshe.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.banner.view.BannerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.ixnonia.tanshe.R;

/** Speed-match video call on the called side, with its own answer and reject buttons. */
public class NewSpeedVideoActivity extends VideoActivity {

    TextView tv_num;
    TXCloudVideoView videoView;
    BannerView bannerView;
    ImageView iv_income_bg;
    TextView tvLast;
    TextView tvLastContent;
    TextView tv_change;
    TextView iv_answer_q;
    TextView tv_show;
    TextView tv_show_contents;
    TextView iv_answer;
    TextView iv_reject2;
    TextView iv_reject;
    ImageView iv_pay_speed;

    @Override
    protected int getLayoutResId() {
        return R.layout.calls_activity_new_speed_video;
    }

    @Override
    void showState() {
        // The parent runs first so its visibility choices are in place before the extra buttons
        // are set.
        super.showState();
        // The four buttons share one condition: for a call ringing in (incoming true, answered
        // false) they show; once answered, or on the caller's side, they are all hidden.
        show(incoming && !answered, iv_answer, iv_answer_q, iv_reject, iv_reject2);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_answer:
            case R.id.iv_answer_q:
                answer();
                break;
            case R.id.iv_reject:
            case R.id.iv_reject2:
                // Rejecting is the same endCall as hanging up, whether or not the call was
                // answered.
                endCall();
                break;
            default:
                super.onViewClicked(view);
        }
    }
}
