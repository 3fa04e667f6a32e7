/*
 * Hands ButterKnife a MesChilidPager_ViewBinding built from the target, finder and source, as that
 * fragment's Unbinder.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MesChilidPager_ViewBinder implements ViewBinder<MesChilidPager> {
  @Override public Unbinder bind(Finder finder, MesChilidPager target, Object source) {
    return new MesChilidPager_ViewBinding<>(target, finder, source);
  }
}
