/*
 * Creates the view binding for a LabelActivity and returns it as the Unbinder that later clears
 * those bindings.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LabelActivity_ViewBinder implements ViewBinder<LabelActivity> {
  @Override
  public Unbinder bind(Finder finder, LabelActivity target, Object source) {
    return new LabelActivity_ViewBinding<>(target, finder, source);
  }
}
