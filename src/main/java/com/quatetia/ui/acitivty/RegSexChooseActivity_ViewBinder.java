/*
 * Creates the RegSexChooseActivity_ViewBinding that wires up the activity's views, and returns it
 * as the Unbinder that later clears them.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegSexChooseActivity_ViewBinder
    implements ViewBinder<RegSexChooseActivity> {
  @Override
  public Unbinder bind(Finder finder, RegSexChooseActivity target, Object source) {
    return new RegSexChooseActivity_ViewBinding<>(target, finder, source);
  }
}
