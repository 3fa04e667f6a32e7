/*
 * Creates a PageFragment_ViewBinding for the given PageFragment; that binding's constructor does
 * the view lookups, and the returned Unbinder releases them.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection unchecked*/
public final class PageFragment_ViewBinder implements ViewBinder<PageFragment> {
  @Override
  public Unbinder bind(Finder finder, PageFragment target, Object source) {
    return new PageFragment_ViewBinding<>(target, finder, source);
  }
}
