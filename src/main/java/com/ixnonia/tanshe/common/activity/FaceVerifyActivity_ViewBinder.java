/*
 * Gives ButterKnife a factory that builds the FaceVerifyActivity_ViewBinding for a target and
 * returns it as the Unbinder used to release it later.
 */
package com.ixnonia.tanshe.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
