/*
 * Creates the ButterKnife binding for a TallActivity and returns it as the Unbinder that later
 * releases those views.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TallActivity_ViewBinder implements ViewBinder<TallActivity> {
  @Override
  public Unbinder bind(Finder finder, TallActivity target, Object source) {
    return new TallActivity_ViewBinding<>(target, finder, source);
  }
}
