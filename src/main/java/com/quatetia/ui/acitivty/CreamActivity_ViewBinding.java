/*
 * Binds CreamActivity's view fields and click handling. The constructor looks up each required
 * view in source, casts it and assigns the matching field on the target. The five clickable views
 * get listeners that forward to onViewClicked. These five views are also kept in fields so unbind
 * can remove their listeners. unbind clears every field it set on the target and can run only once
 * per instance.
 */
package com.quatetia.ui.acitivty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class CreamActivity_ViewBinding<T extends CreamActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already unbound.
   */
  protected T target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View view2131297561;

  private View view2131299266;

  private View view2131297428;

  private View view2131299198;

  private View view2131296960;

  public CreamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the view is missing from source, and this description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_post_img, "field 'ivPostImg' and method 'onViewClicked'");
    target.ivPostImg = finder.castView(view, R.id.iv_post_img, "field 'ivPostImg'", ImageView.class);
    view2131297561 = view;
    // DebouncingOnClickListener forwards taps that arrive together only once, so a quick double
    // tap calls onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in one call and are not kept in a field
    // here.
    target.recylerview = finder.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onViewClicked'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view2131299266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuati = finder.findRequiredViewAsType(source, R.id.tv_huati, "field 'tvHuati'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297428 = view;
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
    // The edit field gets the same forwarding listener as the buttons.
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'onViewClicked'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
    view2131296960 = view;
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
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPostImg = null;
    target.recylerview = null;
    target.tvTopic = null;
    target.tvHuati = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.etEdit = null;

    // Removing the listeners drops their references back to the target activity.
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131299266.setOnClickListener(null);
    view2131299266 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131299198.setOnClickListener(null);
    view2131299198 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;

    this.target = null;
  }
}
