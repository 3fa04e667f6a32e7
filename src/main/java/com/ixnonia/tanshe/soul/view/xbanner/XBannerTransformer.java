/*
 * Scales each page of a padded ViewPager by its distance from the centre slot. The scale is 1 at
 * the centre, falls linearly to MIN_SCALE one page away, and stays there beyond that.
 */
package com.ixnonia.tanshe.soul.view.xbanner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks the pages beside the current one, so the current page stands out as it slides in.
 */
public class XBannerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85F;

    private final ViewPager viewPager;

    public XBannerTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // ViewPager counts positions from its left padding; the page in the middle is at 0.
        int clientWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        if (clientWidth > 0) {
            // Example: width 1000 with padding 100 on each side gives clientWidth 800, so 0.125 is
            // subtracted and the centred page's 0.125 becomes 0. Before measuring, clientWidth is
            // 0 or less and no shift is made.
            position -= (float) viewPager.getPaddingLeft() / clientWidth;
        }
        // Position 0 gives 1, ±0.5 gives 0.925, and ±1 or farther gives 0.85. X and Y use the same
        // factor, so pages keep their aspect.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
