/*
 * Assigns AppointmentPager's view fields from a source view and sends clicks on nine of them to
 * onViewClicked. unbind reverses every assignment and listener.
 */
package com.quatetia.base.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class AppointmentPager_ViewBinding<T extends AppointmentPager> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each click view is kept only so unbind can remove the listener it was given.
   */
  private View recyclerClickView;

  private View mateTargerClickView;

  private View delicateTargerClickView;

  private View rbLianaiClickView;

  private View rbXiangqinClickView;

  private View rbTimeClickView;

  private View rbQuanzhiClickView;

  private View rbJianzhiClickView;

  private View rbZiyouClickView;

  /**
   * Each findRequiredView call fails with the given description if the id is missing from the
   * source. castView checks the found view against the expected class before it is stored on the
   * target.
   */
  public AppointmentPager_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.mRecycler, "field 'mRecycler' and method 'onViewClicked'");
    target.mRecycler = finder.castView(view, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    recyclerClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mate_targer, "field 'mateTarger' and method 'onViewClicked'");
    target.mateTarger = finder.castView(view, R.id.mate_targer, "field 'mateTarger'", ImageView.class);
    mateTargerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delicate_targer, "field 'delicateTarger' and method 'onViewClicked'");
    target.delicateTarger = finder.castView(view, R.id.delicate_targer, "field 'delicateTarger'", ImageView.class);
    delicateTargerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBottomLayout, the two radio groups and the two panels are bound without click listeners, so
    // they need no stored click view.
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rb_lianai, "field 'rbLianai' and method 'onViewClicked'");
    target.rbLianai = finder.castView(view, R.id.rb_lianai, "field 'rbLianai'", RadioButton.class);
    rbLianaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_xiangqin, "field 'rbXiangqin' and method 'onViewClicked'");
    target.rbXiangqin = finder.castView(view, R.id.rb_xiangqin, "field 'rbXiangqin'", RadioButton.class);
    rbXiangqinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_time, "field 'rbTime' and method 'onViewClicked'");
    target.rbTime = finder.castView(view, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    rbTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_quanzhi, "field 'rbQuanzhi' and method 'onViewClicked'");
    target.rbQuanzhi = finder.castView(view, R.id.rb_quanzhi, "field 'rbQuanzhi'", RadioButton.class);
    rbQuanzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_jianzhi, "field 'rbJianzhi' and method 'onViewClicked'");
    target.rbJianzhi = finder.castView(view, R.id.rb_jianzhi, "field 'rbJianzhi'", RadioButton.class);
    rbJianzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ziyou, "field 'rbZiyou' and method 'onViewClicked'");
    target.rbZiyou = finder.castView(view, R.id.rb_ziyou, "field 'rbZiyou'", RadioButton.class);
    rbZiyouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, so rgMudi and rgSf are only usable after this constructor returns;
    // AppointmentPager sets their listeners right after binding.
    target.rgMudi = finder.findRequiredViewAsType(source, R.id.rg_mudi, "field 'rgMudi'", RadioGroup.class);
    target.rgSf = finder.findRequiredViewAsType(source, R.id.rg_sf, "field 'rgSf'", RadioGroup.class);
    target.llTarger = finder.findRequiredViewAsType(source, R.id.ll_targer, "field 'llTarger'", LinearLayout.class);
    target.llIdentity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the destroyed views be collected while the fragment
    // instance lives on.
    target.mRecycler = null;
    target.mateTarger = null;
    target.delicateTarger = null;
    target.mBottomLayout = null;
    target.rbLianai = null;
    target.rbXiangqin = null;
    target.rbTime = null;
    target.rbQuanzhi = null;
    target.rbJianzhi = null;
    target.rbZiyou = null;
    target.rgMudi = null;
    target.rgSf = null;
    target.llTarger = null;
    target.llIdentity = null;

    // Removing each stored listener drops its reference to the target, and nulling the field
    // releases the view itself.
    recyclerClickView.setOnClickListener(null);
    recyclerClickView = null;
    mateTargerClickView.setOnClickListener(null);
    mateTargerClickView = null;
    delicateTargerClickView.setOnClickListener(null);
    delicateTargerClickView = null;
    rbLianaiClickView.setOnClickListener(null);
    rbLianaiClickView = null;
    rbXiangqinClickView.setOnClickListener(null);
    rbXiangqinClickView = null;
    rbTimeClickView.setOnClickListener(null);
    rbTimeClickView = null;
    rbQuanzhiClickView.setOnClickListener(null);
    rbQuanzhiClickView = null;
    rbJianzhiClickView.setOnClickListener(null);
    rbJianzhiClickView = null;
    rbZiyouClickView.setOnClickListener(null);
    rbZiyouClickView = null;

    // Clearing target last is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
