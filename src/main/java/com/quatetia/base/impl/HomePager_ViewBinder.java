/*
 * Builds a HomePager_ViewBinding, which fills a HomePager's tablayout and pager; the returned
 * Unbinder clears them again.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePager_ViewBinder implements ViewBinder<HomePager> {
  @Override public Unbinder bind(Finder finder, HomePager target, Object source) {
    return new HomePager_ViewBinding<>(target, finder, source);
  }
}
