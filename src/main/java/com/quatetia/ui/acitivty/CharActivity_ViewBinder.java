/*
 * Butter Knife's entry point for CharActivity: bind builds a CharActivity_ViewBinding and returns
 * it as the Unbinder.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CharActivity_ViewBinder implements ViewBinder<CharActivity> {
  @Override public Unbinder bind(Finder finder, CharActivity target, Object source) {
    return new CharActivity_ViewBinding<>(target, finder, source);
  }
}
