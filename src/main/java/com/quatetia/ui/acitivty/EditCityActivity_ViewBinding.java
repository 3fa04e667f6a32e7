/*
 * Binds EditCityActivity's five view fields. The back button, save button and edit field get
 * listeners that forward clicks to onViewClicked. These three views are kept in fields so unbind
 * can remove their listeners. unbind clears the target's fields and can run only once.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class EditCityActivity_ViewBinding<T extends EditCityActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove this view's click listener.
   */
  private View view2131297428;

  private View view2131299198;

  private View view2131296960;

  public EditCityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297428 = view;
    // Debounced, so taps that arrive together reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, cn.smssdk.gui.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131299198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'onViewClicked'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNicheng is looked up and cast but gets no click listener.
    target.tvNicheng = finder.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.etEdit = null;
    target.tvNicheng = null;

    // Removing the listeners drops their references to the target activity.
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131299198.setOnClickListener(null);
    view2131299198 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;

    this.target = null;
  }
}
