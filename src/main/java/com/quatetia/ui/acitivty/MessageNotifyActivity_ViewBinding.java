/*
 * Binds the back image and the two switches of the notification screen into the target's fields
 * and sends clicks on all three to its onViewClicked. For the switches this means each click
 * stores the switch's checked state, as the activity handles those ids that way. unbind clears the
 * fields, removes the three click listeners and drops the target, and throws if called twice.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class MessageNotifyActivity_ViewBinding<T extends MessageNotifyActivity> implements Unbinder {
  protected T target;

  private View view2131240028;

  private View view2131231424;

  private View view2131231425;

  public MessageNotifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131240028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets a click listener, separate from the checked-change listener the activity
    // sets itself, so unbind removes only this one.
    view = finder.findRequiredView(source, R.id.switch_voice, "field 'switchVoice' and method 'onViewClicked'");
    target.switchVoice = finder.castView(view, R.id.switch_voice, "field 'switchVoice'", Switch.class);
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_shock, "field 'switchShock' and method 'onViewClicked'");
    target.switchShock = finder.castView(view, R.id.switch_shock, "field 'switchShock'", Switch.class);
    view2131231425 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.switchVoice = null;
    target.switchShock = null;

    // Each listener holds the target, so it is removed before the view reference is dropped.
    view2131240028.setOnClickListener(null);
    view2131240028 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131231425.setOnClickListener(null);
    view2131231425 = null;

    this.target = null;
  }
}
