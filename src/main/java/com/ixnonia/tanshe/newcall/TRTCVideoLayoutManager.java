/*
 * A FrameLayout that call screens use as the container for video views, with no behaviour of its
 * own beyond the two standard constructors.
 */
package com.ixnonia.tanshe.newcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layout that holds a call's video views (declared inside it in the call layouts). */
public class TRTCVideoLayoutManager extends FrameLayout {

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    /**
     * The constructor Android uses when the view is inflated from a layout file.
     */
    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
