package com.quatetia.ui.acitivty;

import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

/**
 * Screen with a back button and switches for message sound and vibration, whose states are stored.
 */
public class MessageNotifyActivity extends AppCompatActivity {

    ImageView ivBack;
    Switch switchVoice;
    Switch switchShock;
    private AudioManager audioManager;
    private Vibrator mVibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_notice);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator)getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        // The switches show what was stored on the last visit; both are on at first.
        switchVoice.setChecked((Boolean) SharedPreferencesUtil.getData("notify_voice", true));
        switchShock.setChecked((Boolean) SharedPreferencesUtil.getData("notify_shock", true));
        // Sets up the listeners now, so that the first toggle takes effect too.
        onViewClicked(switchVoice);
        onViewClicked(switchShock);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.switch_voice:
                // A click has already toggled the switch, so its state is the one to keep.
                SharedPreferencesUtil.putData("notify_voice", switchVoice.isChecked());
                // The checked-change listener is installed on click, and each later click replaces
                // it with a new one.
                switchVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked means sound on, so unchecked mutes the music stream.
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC,!isChecked);
                    }
                });
                break;
            case R.id.switch_shock:
                SharedPreferencesUtil.putData("notify_shock", switchShock.isChecked());
                switchShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            // Pattern waits 0 ms, then vibrates for 500 ms. Repeat index -1 plays
                            // it once.
                            mVibrator.vibrate(new long[]{0l, 500l}, -1);
                        }else{
                            mVibrator.cancel();
                        }
                    }
                });
                break;

        }
    }
}
