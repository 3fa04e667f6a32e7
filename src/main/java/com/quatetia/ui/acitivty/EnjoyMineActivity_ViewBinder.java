/*
 * Creates the view binding for an EnjoyMineActivity and returns it as the Unbinder that later
 * clears those bindings.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnjoyMineActivity_ViewBinder implements ViewBinder<EnjoyMineActivity> {
  @Override
  public Unbinder bind(Finder finder, EnjoyMineActivity target, Object source) {
    return new EnjoyMineActivity_ViewBinding<>(target, finder, source);
  }
}
