/*
 * Looks up seven views of RecommendFragment by id, stores them in the fragment's fields and routes
 * clicks on each through a debounced listener to onViewClicked. unbind undoes both the fields and
 * the listeners. It may be called only once, since a second call finds target null and throws.
 */
package com.quatetia.base.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, so it serves as the marker for whether the binding
   * has already been cleared.
   */
  protected T target;

  /**
   * This class keeps its own reference to each view so that unbind can still clear listeners after
   * the fragment's fields are nulled.
   */
  private View tvLiveView;

  private View tvLivenumDynView;

  private View tvLabelView;

  private View tvLabelnumDynView;

  private View rvUserhomeView;

  private View rlPerfectLiveView;

  private View rlNuanxinView;

  public RecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text describes
    // the field and method that needed it.
    view = finder.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, again using the quoted text in any error.
    target.tvLive = finder.castView(view, R.id.tv_live, "field 'tvLive'", TextView.class);
    tvLiveView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_livenum_dyn, "field 'tvLivenumDyn' and method 'onViewClicked'");
    target.tvLivenumDyn = finder.castView(view, R.id.tv_livenum_dyn, "field 'tvLivenumDyn'", TextView.class);
    tvLivenumDynView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_labelnum_dyn, "field 'tvLabelnumDyn' and method 'onViewClicked'");
    target.tvLabelnumDyn = finder.castView(view, R.id.tv_labelnum_dyn, "field 'tvLabelnumDyn'", TextView.class);
    tvLabelnumDynView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView also gets a click listener, although onViewClicked has no case for its id.
    view = finder.findRequiredView(source, R.id.rv_userhome, "field 'rvUserhome' and method 'onViewClicked'");
    target.rvUserhome = finder.castView(view, R.id.rv_userhome, "field 'rvUserhome'", RecyclerView.class);
    rvUserhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_perfect_live, "field 'rlPerfectLive' and method 'onViewClicked'");
    target.rlPerfectLive = finder.castView(view, R.id.rl_perfect_live, "field 'rlPerfectLive'", RelativeLayout.class);
    rlPerfectLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nuanxin, "field 'rlNuanxin' and method 'onViewClicked'");
    target.rlNuanxin = finder.castView(view, R.id.rl_nuanxin, "field 'rlNuanxin'", RelativeLayout.class);
    rlNuanxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then detaches each listener through the view references
   * held here, and finally drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLive = null;
    target.tvLivenumDyn = null;
    target.tvLabel = null;
    target.tvLabelnumDyn = null;
    target.rvUserhome = null;
    target.rlPerfectLive = null;
    target.rlNuanxin = null;

    tvLiveView.setOnClickListener(null);
    tvLiveView = null;

    tvLivenumDynView.setOnClickListener(null);
    tvLivenumDynView = null;

    tvLabelView.setOnClickListener(null);
    tvLabelView = null;

    tvLabelnumDynView.setOnClickListener(null);
    tvLabelnumDynView = null;

    rvUserhomeView.setOnClickListener(null);
    rvUserhomeView = null;

    rlPerfectLiveView.setOnClickListener(null);
    rlPerfectLiveView = null;

    rlNuanxinView.setOnClickListener(null);
    rlNuanxinView = null;

    // Setting target to null last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
