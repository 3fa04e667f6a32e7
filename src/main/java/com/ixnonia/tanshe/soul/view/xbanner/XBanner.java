/*
 * Wraps a full-size ViewPager whose pages come from setBannerData. Each page is inflated from one
 * layout, filled by the XBannerAdapter set through loadImage, and removed when the pager drops it.
 * The loader is looked up at the moment each page is created, so set it before setBannerData if
 * the first pages are to be filled. The remaining methods pass page changes, transforms and the
 * current index straight to the inner ViewPager.
 */
package com.ixnonia.tanshe.soul.view.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A banner: one page per data item, each inflated from the same layout and filled by the loader
 * given to loadImage, shown in a ViewPager.
 */
public class XBanner extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * Null until loadImage is called. Pages created while it is null stay as inflated, and a later
     * loadImage does not refill them.
     */
    private XBannerAdapter loader;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager fills this frame, so the frame's size is the banner's size.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter loader) {
        this.loader = loader;
    }

    public void setBannerData(final int layoutResId, final List<?> data) {
        // Each call replaces the adapter, and the ViewPager drops its old pages. The list is read
        // on every call, not copied.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list shows no page.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so comparing identities
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // attachToRoot is false so the layout params come from container. The adapter, not
                // the ViewPager, must add the page to container, which happens below.
                View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                if (loader != null) {
                    loader.loadBanner(XBanner.this, data.get(position), view, position);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // This adds rather than replaces: calling it twice leaves both listeners registered.
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        // true draws pages from last to first, so where pages overlap, the earlier page is drawn
        // on top.
        viewPager.setPageTransformer(true, transformer);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getBannerCurrentItem() {
        // An index into the list given to setBannerData.
        return viewPager.getCurrentItem();
    }

    public void setBannerCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
