/*
 * Fulfils ButterKnife's ViewBinder contract for PayWebActivity by passing the target, finder and
 * source to a new PayWebActivity_ViewBinding that does the lookups.
 */
package com.ixnonia.tanshe.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a PayWebActivity; the returned Unbinder must be unbound exactly once.
 */
public final class PayWebActivity_ViewBinder implements ViewBinder<PayWebActivity> {
  @Override
  public Unbinder bind(Finder finder, PayWebActivity target, Object source) {
    return new PayWebActivity_ViewBinding<>(target, finder, source);
  }
}
