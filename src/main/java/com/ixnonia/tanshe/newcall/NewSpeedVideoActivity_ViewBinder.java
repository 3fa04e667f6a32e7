/*
 * Builds a NewSpeedVideoActivity_ViewBinding for the given activity and view source. It returns
 * the binding as the Unbinder the caller keeps for cleanup.
 */
package com.ixnonia.tanshe.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSpeedVideoActivity_ViewBinder implements ViewBinder<NewSpeedVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, NewSpeedVideoActivity target, Object source) {
    return new NewSpeedVideoActivity_ViewBinding<>(target, finder, source);
  }
}
