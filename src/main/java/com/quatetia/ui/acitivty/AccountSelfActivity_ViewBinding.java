/*
 * Wires AccountSelfActivity's seven views for Butter Knife. The constructor looks up each required
 * id in source, casts the view into the matching target field and gives it a debounced click
 * listener that forwards the view to target.onViewClicked. Each view is also kept in a private
 * field so that unbind can detach its listener later. unbind clears the target's fields, the
 * listeners and the stored views, and may run only once per binding.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class AccountSelfActivity_ViewBinding<T extends AccountSelfActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  protected T target;

  /**
   * Private copies of the clickable views, kept only so unbind can remove their listeners after
   * the target fields are nulled.
   */
  private View ivBackView;

  private View rlPolicyView;

  private View rlAgreementView;

  private View rlSdkView;

  private View rlCancellationView;

  private View rlExitLoginView;

  private View rlExitPlatformView;

  /**
   * Every view is required: findRequiredView fails when source lacks the id, castView fails when
   * the view is not the expected class, and both name the quoted field in the error.
   */
  public AccountSelfActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap opens a page or dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked tells the rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each row: look the view up, cast it into the field, remember it
    // and forward its clicks.
    view = finder.findRequiredView(source, R.id.rl_policy, "field 'rlPolicy' and method 'onViewClicked'");
    target.rlPolicy = finder.castView(view, R.id.rl_policy, "field 'rlPolicy'", RelativeLayout.class);
    rlPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onViewClicked'");
    target.rlAgreement = finder.castView(view, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sdk, "field 'rlSdk' and method 'onViewClicked'");
    target.rlSdk = finder.castView(view, R.id.rl_sdk, "field 'rlSdk'", RelativeLayout.class);
    rlSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cancellation, "field 'rlCancellation' and method 'onViewClicked'");
    target.rlCancellation = finder.castView(view, R.id.rl_cancellation, "field 'rlCancellation'", RelativeLayout.class);
    rlCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-out row, whose click leads to showLoginOutDialog.
    view = finder.findRequiredView(source, R.id.rl_exit_login, "field 'rlExitLogin' and method 'onViewClicked'");
    target.rlExitLogin = finder.castView(view, R.id.rl_exit_login, "field 'rlExitLogin'", RelativeLayout.class);
    rlExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quit row, whose click leads to showOutAppDialog.
    view = finder.findRequiredView(source, R.id.rl_exit_platform, "field 'rlExitPlatform' and method 'onViewClicked'");
    target.rlExitPlatform = finder.castView(view, R.id.rl_exit_platform, "field 'rlExitPlatform'", RelativeLayout.class);
    rlExitPlatformView = view;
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
    // A second unbind call fails here instead of dereferencing views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views.
    target.ivBack = null;
    target.rlPolicy = null;
    target.rlAgreement = null;
    target.rlSdk = null;
    target.rlCancellation = null;
    target.rlExitLogin = null;
    target.rlExitPlatform = null;

    // Listeners are removed so the views no longer reach the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlPolicyView.setOnClickListener(null);
    rlPolicyView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    rlSdkView.setOnClickListener(null);
    rlSdkView = null;
    rlCancellationView.setOnClickListener(null);
    rlCancellationView = null;
    rlExitLoginView.setOnClickListener(null);
    rlExitLoginView = null;
    rlExitPlatformView.setOnClickListener(null);
    rlExitPlatformView = null;

    // Marks this binding as cleared for the check above.
    this.target = null;
  }
}
