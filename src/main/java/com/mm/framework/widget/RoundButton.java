/*
 * Centres its text and, when the layout gave no background, builds a three-state rounded
 * background in code.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text button with rounded ends. Unless the layout gives it a background it gets a pink one,
 * darker while pressed and grey while disabled.
 */
public class RoundButton extends AppCompatTextView {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Background attributes from XML are applied in the super constructor, so null here means
        // the layout gave none.
        if (getBackground() == null) {
            // 20 dp; at density 3 the radius is 60 px. This gives fully rounded ends while the
            // height is 40 dp or less.
            float radius = 20 * getResources().getDisplayMetrics().density;
            StateListDrawable states = new StateListDrawable();
            // StateListDrawable uses the first matching state, so the disabled shape wins even
            // while pressed. The empty state set, added last, is the fallback.
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(0xFFCCCCCC, radius));
            states.addState(new int[]{android.R.attr.state_pressed}, shape(0xFFE0507A, radius));
            states.addState(new int[0], shape(0xFFFF6A8F, radius));
            setBackground(states);
        }
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
