/*
 * A text view set up as a clickable row with start-aligned, vertically centred text.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A settings row: its text at the left, vertically centred, and clickable.
 */
public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // Clickable even without a listener, so it consumes touches and shows a pressed state.
        setClickable(true);
    }
}
