/*
 * On lazy fetch, fills a banner with nine label beans that have no data and no image loading,
 * shows the 1-based page number, and auto-advances the pages. play() runs as a self-repeating
 * delayed chain: every 2.4 s it moves forward one page. When the current page is the last, it
 * posts a PageEvent tagged SoulManSelectFragment.TAG after 3 s instead. The chain stops early if
 * the fragment is no longer attached.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.common.share.ThreadManager;
import com.ixnonia.tanshe.soul.PageEvent;
import com.ixnonia.tanshe.soul.girl.SoulGirlLabelInfoBean;
import com.ixnonia.tanshe.soul.view.xbanner.XBanner;
import com.ixnonia.tanshe.soul.view.xbanner.XBannerTransformer;
import com.ixnonia.tanshe.utils.LifeCycleUtil;

import java.util.ArrayList;
import java.util.List;

public class SoulManWatchGirlFragment extends MichatBaseFragment {

  public static final String TAG = SoulManWatchGirlFragment.class.getSimpleName();

  TextView positionTv;
  XBanner banner;

  private List<SoulGirlLabelInfoBean> labelInfoBeans;

  @Override
  protected void initView() {

  }

  @Override
  protected void lazyFetchData() {
    labelInfoBeans = new ArrayList<>();

    for (int i = 0; i < 9; i++) {
      // A fixed count of nine pages; play() stops on the last index, 8.
      labelInfoBeans.add(new SoulGirlLabelInfoBean(null));
    }

    // The image loader does nothing, so each page shows only its inflated layout.
    banner.loadImage((bannerView, model, view, position) -> {});
    banner.setBannerData(R.layout.item_soul_girl_select_label_banner, labelInfoBeans);

    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        // The shown number is 1-based: page 0 shows "1", page 8 shows "9".
        positionTv.setText(String.valueOf(position+1));
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    banner.setCustomPageTransformer(new XBannerTransformer(banner.getViewPager()));

    play();
  }

  // Advances the banner every 2.4 s; after the last page, switches to the select page
  private void play() {
    // Starting from page 0, eight advances take 8 × 2.4 = 19.2 s, and the event follows 3 s later,
    // about 22.2 s in total.
    if(banner.getBannerCurrentItem() == labelInfoBeans.size() - 1) {
      ThreadManager.postEventDelayed(new PageEvent(SoulManSelectFragment.TAG), 3 * 1000);
      return;
    }

    ThreadManager.postDelayed(() -> {
      // Returns without rescheduling, so a detached fragment ends the chain and no later page
      // change or event is posted.
      if (!LifeCycleUtil.isAttach(this)) {
        return;
      }
      if (banner != null) {
        banner.setBannerCurrentItem(banner.getBannerCurrentItem() + 1, true);
        // play() is called only after the page changes, so the last-page check sees the new
        // current item.
        play();
      }
    }, 2400L);
  }

  @Override
  protected int getContentView() {
    return R.layout.fragment_soul_man_watch_girl;
  }

  @Override
  protected void initData() {

  }


}
