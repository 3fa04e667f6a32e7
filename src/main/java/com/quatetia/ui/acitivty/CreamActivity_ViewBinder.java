/*
 * Gives ButterKnife the binding for CreamActivity by building a CreamActivity_ViewBinding for the
 * given target and source.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreamActivity_ViewBinder implements ViewBinder<CreamActivity> {
  @Override public Unbinder bind(Finder finder, CreamActivity target, Object source) {
    return new CreamActivity_ViewBinding<>(target, finder, source);
  }
}
