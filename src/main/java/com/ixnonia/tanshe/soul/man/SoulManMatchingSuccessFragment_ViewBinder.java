/*
 * Passes the fragment, finder and source to a new SoulManMatchingSuccessFragment_ViewBinding,
 * whose constructor does the binding; the returned Unbinder undoes it.
 */
package com.ixnonia.tanshe.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for SoulManMatchingSuccessFragment's views and clicks and returns it for
 * unbinding.
 */
public final class SoulManMatchingSuccessFragment_ViewBinder implements ViewBinder<SoulManMatchingSuccessFragment> {
  @Override
  public Unbinder bind(Finder finder, SoulManMatchingSuccessFragment target, Object source) {
    return new SoulManMatchingSuccessFragment_ViewBinding<>(target, finder, source);
  }
}
