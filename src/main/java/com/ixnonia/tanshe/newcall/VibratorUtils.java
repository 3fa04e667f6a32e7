/*
 * Thin static helpers around the system vibrator service: vibrate for a set time, play an on/off
 * pattern once or looping, and cancel whatever is running.
 */
package com.ixnonia.tanshe.newcall;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

/**
 * 铃声震动
 */

public class VibratorUtils {
    /**
     * 使手机震动milliseconds毫秒
     * @param milliseconds 毫秒
     */
    public static void Vibrate(final Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
        vib.vibrate(milliseconds);
    }

    /**
     * @param pattern  震动模式，是一个long类型的数组，如new long[] {1000, 500, 1000, 500}，依次为等待时长与震动时长（毫秒）交替
     * @param isRepeat 是否重复以上状态，true表示从下标1起重复，false表示不重复
     */
    public static void Vibrate(final Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 loops from the pattern's second entry, so the leading wait at index
        // 0 plays only once; -1 plays the whole pattern a single time.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }
    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }
    public static void stop(Context context){
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        // Needed to end a pattern started with isRepeat true, which otherwise keeps looping.
        vib.cancel();
    }
}
