/*
 * Hooks RecentVistiorActivity into ButterKnife: bind returns a new
 * RecentVistiorActivity_ViewBinding built from the given finder and source.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentVistiorActivity_ViewBinder implements ViewBinder<RecentVistiorActivity> {
  @Override
  public Unbinder bind(Finder finder, RecentVistiorActivity target, Object source) {
    return new RecentVistiorActivity_ViewBinding<>(target, finder, source);
  }
}
