/*
 * A plain ScrollView subclass with no behaviour of its own; the attribute constructor is the one
 * XML inflation uses.
 */
package com.quatetia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view of the mine tab. */
public class NoScrollview extends ScrollView {

    public NoScrollview(Context context) {
        super(context);
    }

    public NoScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
