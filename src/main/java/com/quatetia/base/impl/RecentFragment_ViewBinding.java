/*
 * Looks up RecentFragment's five views in the inflated source, stores them in the fragment's
 * fields and routes both labels' clicks to onViewClicked. The constructor binds everything at
 * once; unbind undoes it and may run only once.
 */
package com.quatetia.base.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RecentFragment_ViewBinding<T extends RecentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the fragment's own field has been nulled.
   */
  private View tvLiveView;

  private View tvLabelView;

  public RecentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with the given description if the id is missing or the view has the
    // wrong type.
    View tvLive = finder.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = finder.castView(tvLive, R.id.tv_live, "field 'tvLive'", TextView.class);
    tvLiveView = tvLive;
    // ButterKnife's debouncing listener ignores a click that follows another before the next
    // frame, so a quick double tap starts one activity.
    tvLive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLivenumDyn = finder.findRequiredViewAsType(source, R.id.tv_livenum_dyn, "field 'tvLivenumDyn'", TextView.class);
    View tvLabel = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = finder.castView(tvLabel, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = tvLabel;
    tvLabel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabelnumDyn = finder.findRequiredViewAsType(source, R.id.tv_labelnum_dyn, "field 'tvLabelnumDyn'", TextView.class);
    target.rvUserhome = finder.findRequiredViewAsType(source, R.id.rv_userhome, "field 'rvUserhome'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLive = null;
    target.tvLivenumDyn = null;
    target.tvLabel = null;
    target.tvLabelnumDyn = null;
    target.rvUserhome = null;

    tvLiveView.setOnClickListener(null);
    tvLiveView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;

    // Nulled last; this is what makes a later unbind throw.
    this.target = null;
  }
}
