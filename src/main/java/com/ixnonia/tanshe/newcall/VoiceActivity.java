/*
 * Voice call screen built on CallActivity, mirroring the video screen without a video area.
 * showState maps the parent's peer, incoming and answered state onto the name, status line, timer
 * and buttons, and onViewClicked routes taps to the parent's speaker, mute, answer and endCall
 * methods.
 */
package com.ixnonia.tanshe.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

/** One-to-one voice call, opened by ChatUilt.setCall with type "1" once the call signal is sent. */
public class VoiceActivity extends CallActivity {

    CircleImageView voiceHead;
    TextView voiceName;
    TextView voice_txt;
    TextView voiceTime;
    TextView voiceGift;
    TextView voiceHands;
    TextView voiceMute;
    TextView voiceHangup;
    TextView voiceAnswer;
    TextView voiceHangupOne;
    ImageView voiceBrg;
    ImageView voiceZoom;
    LinearLayout mFloatView;

    @Override
    protected int getLayoutResId() {
        return R.layout.calls_activity_voice;
    }

    @Override
    boolean isVideo() {
        return false;
    }

    @Override
    void showState() {
        // Rewritten in full on each showState call, so name, status and time follow the parent's
        // state.
        voiceName.setText(peer);
        voice_txt.setText(stateText(R.string.calls_invite_voice));
        voiceTime.setText(time());
        // Trace: a caller waiting (incoming false, answered false) sees only voiceHangupOne; a
        // callee being rung sees voiceAnswer and voiceHangup; once answered the time, gift,
        // hands-free, mute and voiceHangup show.
        show(answered, voiceTime, voiceGift, voiceHands, voiceMute);
        show(incoming && !answered, voiceAnswer);
        show(!incoming && !answered, voiceHangupOne);
        show(incoming || answered, voiceHangup);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voice_hands:
                toggleSpeaker(view);
                break;
            case R.id.voice_mute:
                toggleMute(view);
                break;
            // Both hang-up buttons end the call; showState shows voiceHangupOne only to a waiting
            // caller.
            case R.id.voice_hangup:
            case R.id.voice_hangup_one:
                endCall();
                break;
            case R.id.voice_answer:
                answer();
                break;
        }
    }
}
