/*
 * Video call screen built on CallActivity: it supplies its layout, reports itself as video, and
 * maps the shared call state onto its views and buttons. showState reads peer, incoming and
 * answered together with stateText and time from the parent to decide what shows, while
 * onViewClicked turns taps into the parent's toggleSpeaker, toggleMute, answer and endCall.
 */
package com.ixnonia.tanshe.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

/**
 * One-to-one video call, opened by ChatUilt.setCall with type "2" once the call signal is sent.
 * Buttons 1 to 6 are gift, hands-free, mute, hang-up, answer and the caller's single hang-up.
 */
public class VideoActivity extends CallActivity {

    ImageView videoBrg;
    CircleImageView videoHead;
    TextView videoName;
    TextView videoTxt;
    TextView videoTime;
    TextView videoBtn1;
    TextView videoBtn2;
    TextView videoBtn3;
    TextView videoBtn4;
    TextView videoBtn5;
    TextView videoBtn6;
    /**
     * Shown only after answering, together with the timer and buttons 1 to 3.
     */
    TRTCVideoLayoutManager mTRTCVideoLayout;
    ImageView videoHeadBrg;
    SeekBar videoProgress1;
    SeekBar videoProgress2;
    TextView videoProgressTxt1;
    TextView videoProgressTxt2;
    LinearLayout videoPlay1;
    LinearLayout videoPlay2;
    ImageView videoZoom;
    LinearLayout mFloatView;

    @Override
    protected int getLayoutResId() {
        return R.layout.calls_activity_video;
    }

    @Override
    boolean isVideo() {
        return true;
    }

    @Override
    void showState() {
        // The conditions below give three layouts: a caller still waiting (incoming false,
        // answered false) sees only btn6; a callee being rung (incoming true, answered false) sees
        // btn5 and btn4; after answering either side sees the time, btn1 to btn3, the video layout
        // and btn4.
        videoName.setText(peer);
        // The invite text is the video one; the parent's stateText decides what the line says for
        // the current state.
        videoTxt.setText(stateText(R.string.calls_invite_video));
        videoTime.setText(time());
        show(answered, videoTime, videoBtn1, videoBtn2, videoBtn3, mTRTCVideoLayout);
        show(incoming && !answered, videoBtn5);
        show(!incoming && !answered, videoBtn6);
        // btn4 covers both a callee refusing before answering and either side hanging up after, so
        // btn6 is needed only for the caller's wait.
        show(incoming || answered, videoBtn4);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The view is passed along with the toggle, which lets the parent act on the button
            // that was tapped.
            case R.id.video_btn2:
                toggleSpeaker(view);
                break;
            case R.id.video_btn3:
                toggleMute(view);
                break;
            // Both hang-up buttons end the call the same way; only their visibility in showState
            // differs.
            case R.id.video_btn4:
            case R.id.video_btn6:
                endCall();
                break;
            case R.id.video_btn5:
                answer();
                break;
        }
    }
}
