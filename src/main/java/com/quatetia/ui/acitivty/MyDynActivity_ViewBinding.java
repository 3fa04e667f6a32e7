/*
 * Looks up the views MyDynActivity needs from the source, assigns them to its ivBack and
 * rvSecondview fields, and routes back-button taps to onViewClicked through a debounced listener;
 * unbind reverses this. The clicked view is kept in its own field so unbind can still detach its
 * listener after the target's fields are set to null.
 */
package com.quatetia.ui.acitivty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class MyDynActivity_ViewBinding<T extends MyDynActivity> implements Unbinder {
  protected T target;

  private View view2131297428;

  public MyDynActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSecondview = finder.findRequiredViewAsType(source, R.id.rv_secondview, "field 'rvSecondview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rvSecondview = null;

    view2131297428.setOnClickListener(null);
    view2131297428 = null;

    this.target = null;
  }
}
