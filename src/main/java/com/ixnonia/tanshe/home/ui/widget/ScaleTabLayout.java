/*
 * TabLayout that enlarges the selected tab's view to 1.2 times on both axes and returns the tab it
 * leaves to normal size. Only the XML constructor exists, so it is meant to be inflated from a
 * layout.
 */
package com.ixnonia.tanshe.home.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tab strip whose selected tab is drawn larger than the others.
 */
public class ScaleTabLayout extends TabLayout {

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaling is done on selection events alone. Reselecting a tab leaves it at its current
        // size.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                scale(tab.view, 1.2f);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                scale(tab.view, 1f);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    private static void scale(View view, float scale) {
        // Scales around the view's pivot, which by default is its center, without changing layout,
        // so neighbouring tabs do not move.
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
