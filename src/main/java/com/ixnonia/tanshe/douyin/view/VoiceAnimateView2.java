/*
 * Animates by redrawing on every frame while shown, taking the bar heights from a sine of the
 * uptime clock.
 */
package com.ixnonia.tanshe.douyin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice signature's playing mark: four bars that rise and fall while it is shown.
 */
public class VoiceAnimateView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceAnimateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF6A8F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into seven equal slots, with bars in slots 0, 2, 4 and 6; the phase
        // gains one radian every 150 ms.
        float width = getWidth() / 7f, phase = SystemClock.uptimeMillis() / 150f;
        for (int i = 0; i < 4; i++) {
            // Heights run from 30% to 100%: on a 40-pixel view, a sine of 0 gives a centred
            // 12-pixel bar.
            float height = getHeight() * (0.3f + 0.7f * (float) Math.abs(Math.sin(phase + i)));
            canvas.drawRect(2 * i * width, (getHeight() - height) / 2, (2 * i + 1) * width, (getHeight() + height) / 2, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
