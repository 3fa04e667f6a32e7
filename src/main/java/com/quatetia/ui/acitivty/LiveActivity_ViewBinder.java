/*
 * ButterKnife calls this factory to bind a LiveActivity, and it returns the new
 * LiveActivity_ViewBinding as the Unbinder that clears those bindings.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveActivity_ViewBinder implements ViewBinder<LiveActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveActivity target, Object source) {
    return new LiveActivity_ViewBinding<>(target, finder, source);
  }
}
