/*
 * Fills successView and retryView on a FaceVerifyActivity and sends taps on the back, exit and
 * retry views to its single onViewClicked handler, which tells them apart by id. The three
 * clickable views are kept in fields so that unbind can detach their listeners. Calling unbind a
 * second time throws.
 */
package com.ixnonia.tanshe.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  protected T target;

  private View view2131296414;

  private View view2131296981;

  private View view2131298464;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so that onViewClicked can switch on its id; the exit and
        // retry listeners below do the same.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "method 'onViewClicked'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "method 'onViewClicked'");
    view2131298464 = view;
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
    // target is nulled at the end of unbind, so this check turns a repeated call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.successView = null;
    target.retryView = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131298464.setOnClickListener(null);
    view2131298464 = null;

    this.target = null;
  }
}
