/*
 * Gives Butter Knife a ViewBinder for MateTargerActivity whose bind creates the binding, which
 * wires all views in its constructor.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MateTargerActivity_ViewBinder implements ViewBinder<MateTargerActivity> {
  @Override
  public Unbinder bind(Finder finder, MateTargerActivity target, Object source) {
    return new MateTargerActivity_ViewBinding<>(target, finder, source);
  }
}
