/*
 * Draws the gift bitmap in onDraw from a progress value that a ValueAnimator moves from 0 to 1
 * over DURATION. start replaces any running animator, and stop cancels one without reporting an
 * end. setGiftResource can change the picture at any time, also while it plays.
 */
package com.ixnonia.tanshe.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a gift picture once in the middle of the view: it grows in, stays, then fades out. The end
 * is reported to m_viewCallBack as type 1.
 */
public class ChatGiftAnimation extends View {

    /**
     * In milliseconds.
     */
    private static final long DURATION = 3000;

    public FastCallBack m_viewCallBack;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap gift;
    private float progress;
    /**
     * Non-null from start until stop; onDraw draws nothing while it is null.
     */
    private ValueAnimator animator;

    public ChatGiftAnimation(Context context) {
        super(context);
    }

    public ChatGiftAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGiftResource(Bitmap bitmap) {
        gift = bitmap;
        invalidate();
    }

    /** Plays from the start; with reportEnd the end is reported to m_viewCallBack. */
    public void start(boolean reportEnd) {
        // Clears any earlier play so that two animators never drive progress and an old end is not
        // reported.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            // The value is interpolated with ValueAnimator's default easing, so progress does not
            // grow evenly with time.
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        if (reportEnd) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (m_viewCallBack != null) {
                        m_viewCallBack.callback(1, null);
                    }
                }
            });
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Listeners are removed before cancel, since cancel would otherwise call
            // onAnimationEnd and report an end that did not happen.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gift == null || animator == null) {
            return;
        }
        // 0-0.3 grows from 30% to full size, 0.7-1 fades out.
        float scale = progress < 0.3f ? 0.3f + progress / 0.3f * 0.7f : 1f;
        // Progress 0.15 gives scale 0.3 + 0.5 × 0.7 = 0.65 at alpha 255. Progress 0.85 keeps full
        // size at alpha 255 × 0.15 / 0.3 ≈ 127. At 1 the alpha is 0, so the view stays blank after
        // a finished play.
        paint.setAlpha(progress > 0.7f ? (int) (255 * (1f - progress) / 0.3f) : 255);
        // Fits the bitmap into 60% of the view and keeps its aspect: a 200×100 bitmap in a
        // 1000×800 view gives min(3, 4.8) = 3, then times scale.
        float fit = Math.min(getWidth() * 0.6f / gift.getWidth(), getHeight() * 0.6f / gift.getHeight()) * scale;
        // Half the drawn width and height, used to centre the rectangle in the view.
        float w = gift.getWidth() * fit / 2, h = gift.getHeight() * fit / 2;
        dst.set(getWidth() / 2f - w, getHeight() / 2f - h, getWidth() / 2f + w, getHeight() / 2f + h);
        canvas.drawBitmap(gift, null, dst, paint);
    }
}
