/*
 * Pairs a PageFragment with ButterKnife's Unbinder contract: the constructor only stores the
 * target, and unbind clears it, so a second unbind call throws.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * PageFragment has no bound views, so this binding only holds the target until unbind.
 */
public class PageFragment_ViewBinding<T extends PageFragment> implements Unbinder {
  protected T target;

  public PageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
