/*
 * Fulfils ButterKnife's ViewBinder contract for FaceAuthActivity by handing the target, the finder
 * and the source to a new FaceAuthActivity_ViewBinding, which does the view lookups.
 */
package com.ixnonia.tanshe.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a FaceAuthActivity; the returned Unbinder must be unbound exactly once.
 */
public final class FaceAuthActivity_ViewBinder implements ViewBinder<FaceAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceAuthActivity target, Object source) {
    return new FaceAuthActivity_ViewBinding<>(target, finder, source);
  }
}
