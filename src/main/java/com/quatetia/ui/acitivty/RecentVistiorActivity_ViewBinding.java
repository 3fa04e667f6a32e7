/*
 * Binds RecentVistiorActivity's back button. The constructor stores the iv_back view in ivBack and
 * routes its clicks to onViewClicked. unbind clears the field and the listener.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RecentVistiorActivity_ViewBinding<T extends RecentVistiorActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.ivBack is cleared.
   */
  private View ivBackView;

  public RecentVistiorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is required, so the finder fails with this description if the layout lacks iv_back.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive while one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
