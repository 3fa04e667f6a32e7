/*
 * Passes ButterKnife's finder, target and source to a new RecentFragment_ViewBinding, which does
 * all the binding.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentFragment_ViewBinder implements ViewBinder<RecentFragment> {
  @Override
  public Unbinder bind(Finder finder, RecentFragment target, Object source) {
    return new RecentFragment_ViewBinding<>(target, finder, source);
  }
}
