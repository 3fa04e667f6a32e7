/*
 * Connects LoginActivity's seven fields to views from its layout and sends their clicks to
 * onViewClicked. The constructor looks each view up, checks its type, stores it in the activity,
 * and adds a click listener. unbind() undoes all of this once and clears target, so a second call
 * throws.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

/**
 * All seven views are clickable and go to onViewClicked. Each view is kept so that unbind() can
 * remove its listener.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is the only sign that the bindings are already cleared.
   */
  protected T target;

  private View agreementView;

  private View policyView;

  private View sdkView;

  private View llPhoneView;

  private View qqLoginView;

  private View wxLoginView;

  private View cbAgreeView;

  /**
   * findRequiredView throws if the layout lacks an id, and castView throws if the view has another
   * type, so a layout change breaks binding at once rather than on first use.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One variable reused for each lookup; the kept copies are the fields above.
    View view;
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    // The debouncing listener drops a click that arrives before clicks are enabled again, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to tell the seven apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.policy, "field 'policy' and method 'onViewClicked'");
    target.policy = finder.castView(view, R.id.policy, "field 'policy'", TextView.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sdk, "field 'sdk' and method 'onViewClicked'");
    target.sdk = finder.castView(view, R.id.sdk, "field 'sdk'", TextView.class);
    sdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three login rows are LinearLayouts, not TextViews; binding them as another type throws
    // in castView.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = finder.castView(view, R.id.ll_qq, "field 'qqLogin'", LinearLayout.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wx, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = finder.castView(view, R.id.ll_wx, "field 'wxLogin'", LinearLayout.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onViewClicked'");
    // A CheckBox still toggles its own checked state on click; this listener only adds the
    // onViewClicked call.
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    cbAgreeView = view;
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
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the fields stops the activity from keeping references to the views.
    target.agreement = null;
    target.policy = null;
    target.sdk = null;
    target.llPhone = null;
    target.qqLogin = null;
    target.wxLogin = null;
    target.cbAgree = null;

    // Removing each listener drops the inner class that holds target, so the views no longer
    // reference the activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;

    // Cleared last so any later unbind hits the guard above.
    this.target = null;
  }
}
