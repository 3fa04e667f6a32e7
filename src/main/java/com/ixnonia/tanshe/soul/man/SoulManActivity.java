/*
 * Hosts the soul-match fragments in one container, switching pages through EventBus. The activity
 * registers when created and unregisters when destroyed, shows the watch page first, and replaces
 * the container's fragment whenever a PageEvent names a known page.
 */
package com.ixnonia.tanshe.soul.man;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.soul.PageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the soul-match pages: starts on the watch page and shows the page each PageEvent names.
 */
public class SoulManActivity extends MichatBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and dropped only in onDestroy, so events posted while the screen is stopped
    // still arrive.
    EventBus.getDefault().register(this);
    // After recreation the fragment manager restores the shown page, so the watch page is added
    // only on a fresh start.
    if (savedInstanceState == null) {
      show(new SoulManWatchGirlFragment(), SoulManWatchGirlFragment.TAG);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_soul_man;
  }

  @Override
  protected String getBarTitle() {
    return getString(R.string.soul_man_title);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPageEvent(PageEvent event) {
    String tag = event.getTag();
    // Tags matching no page are ignored, leaving the current page up.
    if (SoulManSelectFragment.TAG.equals(tag)) {
      show(new SoulManSelectFragment(), tag);
    } else if (SoulManRejectFragment.TAG.equals(tag)) {
      show(new SoulManRejectFragment(), tag);
    } else if (SoulManMatchingSuccessFragment.TAG.equals(tag)) {
      show(new SoulManMatchingSuccessFragment(), tag);
    }
  }

  /**
   * replace keeps one page in the container; each page gets a new fragment instance registered
   * under its tag.
   */
  private void show(Fragment fragment, String tag) {
    // The watch page posts its event 3 s after its last page, possibly while this screen is stopped.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.soul_man_container, fragment, tag)
        .commitAllowingStateLoss();
  }

  @Override
  protected void onDestroy() {
    // Unregistering before destruction stops EventBus from delivering to a dead activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
