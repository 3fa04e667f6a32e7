/*
 * Base of the voice and video call screens, shared by subclasses that say which kind they are and
 * draw each state. The call's ChatSysBean comes from the "value" extra. Comparing its sender with
 * the signed-in id decides whether this side is being called and who the peer is. The screen rings
 * and vibrates until answer() or destroy. answer() starts a once-a-second timer, and each tick
 * redraws. Both answer and endCall send the new status to the peer as a custom message.
 */
package com.ixnonia.tanshe.newcall;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.login.entity.UserSession;
import com.ixnonia.tanshe.personal.ui.activity.SystemSettingActivity;

import java.util.Locale;

/**
 * Base of the call screens. The extra "value" holds the call's ChatSysBean; the side that did not
 * send it is called. While the call waits it rings and vibrates; once answered the timer runs.
 * Ending sends the end state to the peer through ChatUilt and closes the screen.
 */
abstract class CallActivity extends MichatBaseActivity {

    ChatSysBean bean;
    String peer;
    /**
     * True when this side did not send the call, meaning it is being called.
     */
    boolean incoming;
    boolean answered;
    /**
     * Whole seconds since answering, counted by tick.
     */
    private int seconds;
    private final Handler handler = new Handler();
    /**
     * Each run adds a second, redraws and schedules itself again a second later. It stops only
     * when onDestroy clears the handler.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showState();
            handler.postDelayed(this, 1000);
        }
    };

    abstract boolean isVideo();

    /** Shows the peer, the state text, the timer and the buttons of the current state. */
    abstract void showState();

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        bean = new Gson().fromJson(getIntent().getStringExtra("value"), ChatSysBean.class);
        // Any signed-in id other than the bean's sender marks this side as the one being called.
        incoming = !UserSession.getUserid().equals(bean.getSends_id());
        // A called side talks to the sender. The caller talks to meet_id.
        peer = incoming ? bean.getSends_id() : bean.getMeet_id();
    }

    @Override
    protected void initView() {
        // The screen is drawn first, so it shows its state even when ringing and vibration are
        // off.
        showState();
        // Do-not-disturb silences both ringing and vibration. Otherwise each one also needs its
        // own switch.
        boolean disturb = SystemSettingActivity.isOn(SystemSettingActivity.DISTURB);
        if (!disturb && SystemSettingActivity.isOn("sb_newcallvoice")) {
            MediaUtils.getInstance().StartPlay(this, R.raw.calls_ring);
        }
        if (!disturb && SystemSettingActivity.isOn("sb_newcallshake")) {
            VibratorUtils.Vibrate(this, new long[]{0, 800, 1200}, true);
        }
    }

    int stateText(int invite) {
        // Once answered the state text always reads talking. Before that the called side shows the
        // text passed in and the caller shows waiting.
        return answered ? R.string.calls_talking : incoming ? invite : R.string.calls_waiting;
    }

    String time() {
        // Minutes are not wrapped into hours. For example, 75 seconds gives "01:15" and 3600 gives
        // "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    static void show(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void answer() {
        // The flag is set before the status is sent and the screen redrawn, so showState already
        // sees the answered state. The first tick comes one second later, so the timer starts at
        // 00:00.
        answered = true;
        stopRinging();
        send(EventDto.Call_Answer);
        showState();
        handler.postDelayed(tick, 1000);
    }

    /** Hang-up, reject and exit all end the call. */
    void endCall() {
        // The status is sent before finish. onDestroy then stops the ringing and the timer.
        send(EventDto.Call_End);
        finish();
    }

    private void send(int state) {
        // The status is written into the bean before it is serialized, so the JSON the peer
        // receives carries the new state. The bean keeps that status afterwards.
        bean.setStatus(state + "");
        ChatUilt.setMsgCustom(ChatUilt.setTIM(peer), this, bean.getCallType(), new Gson().toJson(bean),
                isVideo() ? MiChatApplication.VIDEO : MiChatApplication.VOICE, null);
    }

    void toggleSpeaker(View view) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The state is read back after the flip, so the button's selection follows what the audio
        // system reports.
        audio.setSpeakerphoneOn(!audio.isSpeakerphoneOn());
        view.setSelected(audio.isSpeakerphoneOn());
    }

    void toggleMute(View view) {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audio.setMicrophoneMute(!audio.isMicrophoneMute());
        view.setSelected(audio.isMicrophoneMute());
    }

    private void stopRinging() {
        MediaUtils.getInstance().StopPlay();
        VibratorUtils.stop(this);
    }

    @Override
    protected void onDestroy() {
        stopRinging();
        // Passing null removes every pending tick, so the timer cannot run after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
