/*
 * Binds six views of EnjoyMineActivity from source through the Finder: two tab labels, a layout,
 * the bar image, the pager and the back icon. The two tabs and the back icon get debouncing
 * listeners that call target.onViewClicked, which switches pages or finishes. unbind nulls the six
 * fields, detaches those three listeners and clears target.
 */
package com.quatetia.ui.acitivty;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class EnjoyMineActivity_ViewBinding<T extends EnjoyMineActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three clickable views, kept only so that unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View view2131624190;

  private View view2131624192;

  private View view2131624031;

  public EnjoyMineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.videoLayout, "field 'videoLayout' and method 'onViewClicked'");
    target.videoLayout = finder.castView(view, R.id.videoLayout, "field 'videoLayout'", TextView.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.musicLayout, "field 'musicLayout' and method 'onViewClicked'");
    target.musicLayout = finder.castView(view, R.id.musicLayout, "field 'musicLayout'", TextView.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are bound by type with no listener and no kept
    // reference.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.scrollbar = finder.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", ImageView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon uses id iv_back, the same id that onViewClicked checks before calling finish.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131624031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After the first call target is null, so calling again throws IllegalStateException. The fields
   * are nulled before the listeners are removed, which is why the kept references are used for
   * that step.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoLayout = null;
    target.musicLayout = null;
    target.linearLayout = null;
    target.scrollbar = null;
    target.viewPager = null;
    target.ivBack = null;

    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624031.setOnClickListener(null);
    view2131624031 = null;

    this.target = null;
  }
}
