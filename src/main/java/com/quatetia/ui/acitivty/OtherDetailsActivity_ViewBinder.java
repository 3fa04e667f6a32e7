/*
 * Hooks OtherDetailsActivity into ButterKnife: bind returns a new OtherDetailsActivity_ViewBinding
 * for the target, built from the given finder and source.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsActivity_ViewBinder implements ViewBinder<OtherDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherDetailsActivity target, Object source) {
    return new OtherDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
