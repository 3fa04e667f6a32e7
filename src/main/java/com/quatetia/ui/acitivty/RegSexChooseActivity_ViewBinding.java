/*
 * Binds the seven views of RegSexChooseActivity. Only the back and next views get click listeners
 * calling onViewClicked, so only those two are kept in fields here for unbind. The other five are
 * found and cast in one step with findRequiredViewAsType and get no listener. unbind nulls all
 * seven activity fields, detaches the two listeners and clears target, and throws if it is called
 * again.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RegSexChooseActivity_ViewBinding<T extends RegSexChooseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back listener after target.ivBack is null.
   */
  private View ivBackView;

  private View btnNextView;

  public RegSexChooseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener here. rg gets its change listener in the activity's onCreate.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublish = finder.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.male = finder.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.femle = finder.findRequiredViewAsType(source, R.id.femle, "field 'femle'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    // A second unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.male = null;
    target.femle = null;
    target.rg = null;
    target.btnNext = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
