/*
 * Binds the views of the match screen into the target activity's fields and routes clicks on the
 * greeting image, the like image and the dissatisfied button to the target's onViewClicked, which
 * tells them apart by id. The constructor performs every lookup and listener setup at once, and
 * unbind reverses it by clearing each field, removing the three listeners and dropping the target.
 * The three View fields keep the clickable views only so unbind can detach their listeners.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

public class MateTargerActivity_ViewBinding<T extends MateTargerActivity> implements Unbinder {
  /**
   * Null after unbind, which uses it to refuse a second call.
   */
  protected T target;

  private View view2131690239;

  private View view2131690241;

  private View view2131690243;

  public MateTargerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type, so
    // after a successful bind the activity's fields are not left null.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", NiceImageView.class);
    // The name view's id is taken from the cn.smssdk.gui R class rather than the app's own.
    target.tvName = finder.findRequiredViewAsType(source, cn.smssdk.gui.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvLaebl = finder.findRequiredViewAsType(source, R.id.tv_laebl, "field 'tvLaebl'", TextView.class);
    target.ivUserimg = finder.findRequiredViewAsType(source, R.id.iv_userimg, "field 'ivUserimg'", ImageView.class);
    // The same looked-up view is cast into the field and given the click listener.
    view = finder.findRequiredView(source, R.id.iv_hi, "field 'ivHi' and method 'onViewClicked'");
    target.ivHi = finder.castView(view, R.id.iv_hi, "field 'ivHi'", ImageView.class);
    view2131690239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enjoy, "field 'ivEnjoy' and method 'onViewClicked'");
    target.ivEnjoy = finder.castView(view, R.id.iv_enjoy, "field 'ivEnjoy'", ImageView.class);
    view2131690241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dissatisfied, "field 'btnDissatisfied' and method 'onViewClicked'");
    target.btnDissatisfied = finder.castView(view, R.id.btn_dissatisfied, "field 'btnDissatisfied'", Button.class);
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvLaebl = null;
    target.ivUserimg = null;
    target.ivHi = null;
    target.ivEnjoy = null;
    target.btnDissatisfied = null;
    target.mBottomLayout = null;
    target.tvGrade = null;

    // Detaching the listeners releases their hold on the target, which each anonymous listener
    // keeps.
    view2131690239.setOnClickListener(null);
    view2131690239 = null;
    view2131690241.setOnClickListener(null);
    view2131690241 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;

    this.target = null;
  }
}
