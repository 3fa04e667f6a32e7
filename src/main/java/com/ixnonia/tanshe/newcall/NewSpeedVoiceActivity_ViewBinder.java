/*
 * Builds a NewSpeedVoiceActivity_ViewBinding for the given activity and view source. It returns
 * the binding as the Unbinder used later to release it.
 */
package com.ixnonia.tanshe.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSpeedVoiceActivity_ViewBinder implements ViewBinder<NewSpeedVoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, NewSpeedVoiceActivity target, Object source) {
    return new NewSpeedVoiceActivity_ViewBinding<>(target, finder, source);
  }
}
