/*
 * Returns the DynamicPager binding, which fills tablayout and pager from the given source.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicPager_ViewBinder implements ViewBinder<DynamicPager> {
  @Override
  public Unbinder bind(Finder finder, DynamicPager target, Object source) {
    return new DynamicPager_ViewBinding<>(target, finder, source);
  }
}
