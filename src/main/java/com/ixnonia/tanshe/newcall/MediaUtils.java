package com.ixnonia.tanshe.newcall;

import android.content.Context;
import android.media.MediaPlayer;

//铃声播放的类，主要提供开始播被叫铃声，开始新消息提醒，结束播被叫铃声三个方法
public class MediaUtils {

    // 播放对象
    private MediaPlayer mPlayer;

    private static MediaUtils instance = new MediaUtils();

    /**
     * There is one shared instance per process, so all callers share the same looping player
     * field.
     */
    public static MediaUtils getInstance(){
        return instance;
    }


    // 开始播放循环铃声
    public void StartPlay(Context context, int resid) {
        // A ring still playing from an earlier call is released first, since only one is kept.
        StopPlay();
        mPlayer = MediaPlayer.create(context, resid);
        // create gives null when the sound cannot be played; the call goes on without a ring.
        if (mPlayer == null) return;
        // The ringtone keeps repeating until StopPlay releases the player.
        mPlayer.setLooping(true);
        mPlayer.start();
    }

    // 停止播放铃声
    public void StopPlay() {
        // A released player cannot be restarted, so StartPlay always creates a new one.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    // 播放消息提醒的铃声
    public void StartOnePlay(Context context, int resid){
        // Each call uses its own player, so a one-shot alert leaves the looping ringtone
        // untouched.
        final MediaPlayer player = MediaPlayer.create(context, resid);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is released as soon as the alert finishes playing.
                if (player != null) {
                    player.release();
                }
            }
        });
        player.start();
    }
}
