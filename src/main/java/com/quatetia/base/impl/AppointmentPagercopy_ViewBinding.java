/*
 * Looks up each AppointmentPagercopy view by id, casts it into the fragment's field and, for nine
 * of them, installs a debounced click listener that forwards to onViewClicked. The constructor
 * must run on the inflated layout before the fragment touches any field, and a required id that is
 * missing makes the lookup throw. unbind reverses this: it nulls all fourteen fields, detaches the
 * nine listeners through the saved view references, then drops the target so that a second call
 * throws.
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

public class AppointmentPagercopy_ViewBinding<T extends AppointmentPagercopy> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields holds a view that was given a click listener, kept so unbind can remove
   * the listener after the fragment's fields are cleared.
   */
  private View view2131297893;

  private View view2131297917;

  private View view2131296889;

  private View view2131298315;

  private View view2131298369;

  private View view2131298351;

  private View view2131298336;

  private View view2131298309;

  private View view2131298370;

  /**
   * Each clickable view is found, cast, remembered and given its listener before the next lookup
   * reuses the local view variable.
   */
  public AppointmentPagercopy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list view also forwards taps to onViewClicked, where its id matches no case.
    view = finder.findRequiredView(source, R.id.mRecycler, "field 'mRecycler' and method 'onViewClicked'");
    target.mRecycler = finder.castView(view, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view2131297893 = view;
    // The debouncing listener drops rapid repeated taps before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mate_targer, "field 'mateTarger' and method 'onViewClicked'");
    target.mateTarger = finder.castView(view, R.id.mate_targer, "field 'mateTarger'", ImageView.class);
    view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delicate_targer, "field 'delicateTarger' and method 'onViewClicked'");
    target.delicateTarger = finder.castView(view, R.id.delicate_targer, "field 'delicateTarger'", ImageView.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBottomLayout and the four views at the end get no listener, so a single
    // findRequiredViewAsType call binds each of them.
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rb_lianai, "field 'rbLianai' and method 'onViewClicked'");
    target.rbLianai = finder.castView(view, R.id.rb_lianai, "field 'rbLianai'", RadioButton.class);
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_xiangqin, "field 'rbXiangqin' and method 'onViewClicked'");
    target.rbXiangqin = finder.castView(view, R.id.rb_xiangqin, "field 'rbXiangqin'", RadioButton.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_time, "field 'rbTime' and method 'onViewClicked'");
    target.rbTime = finder.castView(view, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_quanzhi, "field 'rbQuanzhi' and method 'onViewClicked'");
    target.rbQuanzhi = finder.castView(view, R.id.rb_quanzhi, "field 'rbQuanzhi'", RadioButton.class);
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_jianzhi, "field 'rbJianzhi' and method 'onViewClicked'");
    target.rbJianzhi = finder.castView(view, R.id.rb_jianzhi, "field 'rbJianzhi'", RadioButton.class);
    view2131298309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ziyou, "field 'rbZiyou' and method 'onViewClicked'");
    target.rbZiyou = finder.castView(view, R.id.rb_ziyou, "field 'rbZiyou'", RadioButton.class);
    view2131298370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio groups' checked-change listeners are set by the fragment after binding, not here.
    target.rgMudi = finder.findRequiredViewAsType(source, R.id.rg_mudi, "field 'rgMudi'", RadioGroup.class);
    target.rgSf = finder.findRequiredViewAsType(source, R.id.rg_sf, "field 'rgSf'", RadioGroup.class);
    target.llTarger = finder.findRequiredViewAsType(source, R.id.ll_targer, "field 'llTarger'", LinearLayout.class);
    target.llIdentity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed through the saved views, since the fragment's fields are already null
    // at this point.
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131297917.setOnClickListener(null);
    view2131297917 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131298336.setOnClickListener(null);
    view2131298336 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
    view2131298370.setOnClickListener(null);
    view2131298370 = null;

    this.target = null;
  }
}
