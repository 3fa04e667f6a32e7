/*
 * Creates a MinePager_ViewBinding for the given fragment, whose constructor does the field lookups
 * and click wiring and whose unbind undoes them.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection unchecked*/
public final class MinePager_ViewBinder implements ViewBinder<MinePager> {
  @Override
  public Unbinder bind(Finder finder, MinePager target, Object source) {
    return new MinePager_ViewBinding<>(target, finder, source);
  }
}
