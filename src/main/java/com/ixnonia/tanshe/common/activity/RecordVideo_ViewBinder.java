/*
 * Builds a RecordVideo_ViewBinding for the target, filling its views from source through the
 * Finder, and returns it as the Unbinder.
 */
package com.ixnonia.tanshe.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordVideo_ViewBinder implements ViewBinder<RecordVideo> {
  @Override
  public Unbinder bind(Finder finder, RecordVideo target, Object source) {
    return new RecordVideo_ViewBinding<>(target, finder, source);
  }
}
