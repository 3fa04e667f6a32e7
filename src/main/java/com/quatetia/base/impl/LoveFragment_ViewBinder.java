/*
 * Hands ButterKnife a LoveFragment_ViewBinding built from the target, finder and source, as that
 * fragment's Unbinder.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoveFragment_ViewBinder implements ViewBinder<LoveFragment> {
  @Override public Unbinder bind(Finder finder, LoveFragment target, Object source) {
    return new LoveFragment_ViewBinding<>(target, finder, source);
  }
}
