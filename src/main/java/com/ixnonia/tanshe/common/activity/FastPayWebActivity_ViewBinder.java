/*
 * Fulfils ButterKnife's ViewBinder contract for FastPayWebActivity by handing the target, finder
 * and source to a new FastPayWebActivity_ViewBinding, which performs the view lookups.
 */
package com.ixnonia.tanshe.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a FastPayWebActivity; the returned Unbinder must be unbound exactly once.
 */
public final class FastPayWebActivity_ViewBinder implements ViewBinder<FastPayWebActivity> {
  @Override
  public Unbinder bind(Finder finder, FastPayWebActivity target, Object source) {
    return new FastPayWebActivity_ViewBinding<>(target, finder, source);
  }
}
