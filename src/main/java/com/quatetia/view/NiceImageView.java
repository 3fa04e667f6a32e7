/*
 * A plain ImageView subclass; the two-argument constructor lets layouts inflate it from XML with
 * their attributes.
 */
package com.quatetia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view of avatars and pictures. */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
