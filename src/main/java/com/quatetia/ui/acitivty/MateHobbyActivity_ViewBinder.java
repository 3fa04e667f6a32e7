/*
 * ButterKnife's factory for MateHobbyActivity: bind hands the finder, target and source to a new
 * MateHobbyActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MateHobbyActivity_ViewBinder implements ViewBinder<MateHobbyActivity> {
  @Override
  public Unbinder bind(Finder finder, MateHobbyActivity target, Object source) {
    return new MateHobbyActivity_ViewBinding<>(target, finder, source);
  }
}
