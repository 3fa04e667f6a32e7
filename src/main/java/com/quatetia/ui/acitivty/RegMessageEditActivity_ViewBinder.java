/*
 * Creates the RegMessageEditActivity_ViewBinding that wires up the activity's views, and returns
 * it as the Unbinder that later clears them.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegMessageEditActivity_ViewBinder
    implements ViewBinder<RegMessageEditActivity> {
  @Override
  public Unbinder bind(Finder finder, RegMessageEditActivity target, Object source) {
    return new RegMessageEditActivity_ViewBinding<>(target, finder, source);
  }
}
