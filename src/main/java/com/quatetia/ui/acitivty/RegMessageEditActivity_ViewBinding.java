/*
 * Finds the eight views of RegMessageEditActivity in the source, casts each into the matching
 * activity field, and sends every click to onViewClicked through a DebouncingOnClickListener. Each
 * view is also kept in a field of this class, so unbind can detach the listeners after the
 * activity fields have been nulled. Each lookup is a required one, so the layout must contain all
 * eight ids. unbind works once; a second call throws IllegalStateException.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RegMessageEditActivity_ViewBinding<T extends RegMessageEditActivity> implements Unbinder {
  /**
   * The activity that was bound. unbind sets it to null, and that null is the check which rejects
   * a second unbind.
   */
  protected T target;

  /**
   * The bound views are kept here, apart from the target fields, so unbind can still reach them to
   * remove their listeners.
   */
  private View ivBackView;

  private View tvTitleView;

  private View tvPublishView;

  private View btnNextView;

  private View ivHeadView;

  private View ivBgmView;

  private View tvNameView;

  private View tvWenanView;

  public RegMessageEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each lookup. The view is found, cast into the target field, stored here and then
    // given its click listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap cannot, for example,
    // start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is routed to onViewClicked as well, though the activity has no case for its id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bgm, "field 'ivBgm' and method 'onViewClicked'");
    target.ivBgm = finder.castView(view, R.id.iv_bgm, "field 'ivBgm'", ImageView.class);
    ivBgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // onViewClicked later replaces this listener on tvName with its own. unbind then clears
    // whichever listener is set at that point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wenan, "field 'tvWenan' and method 'onViewClicked'");
    target.tvWenan = finder.castView(view, R.id.tv_wenan, "field 'tvWenan'", TextView.class);
    tvWenanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view fields that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.btnNext = null;
    target.ivHead = null;
    target.ivBgm = null;
    target.tvName = null;
    target.tvWenan = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity alive through these bindings.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivBgmView.setOnClickListener(null);
    ivBgmView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvWenanView.setOnClickListener(null);
    tvWenanView = null;

    this.target = null;
  }
}
