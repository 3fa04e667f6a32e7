/*
 * Hands ButterKnife's bind call for XqinFragment to XqinFragment_ViewBinding, which is returned as
 * the Unbinder.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XqinFragment_ViewBinder implements ViewBinder<XqinFragment> {
  @Override
  public Unbinder bind(Finder finder, XqinFragment target, Object source) {
    return new XqinFragment_ViewBinding<>(target, finder, source);
  }
}
