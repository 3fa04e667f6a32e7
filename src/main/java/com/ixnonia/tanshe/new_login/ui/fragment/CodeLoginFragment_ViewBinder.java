/*
 * Maps each CodeLoginFragment to a new CodeLoginFragment_ViewBinding, whose constructor does all
 * view lookups and click wiring, and returns it as the Unbinder.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeLoginFragment_ViewBinder implements ViewBinder<CodeLoginFragment> {
  @Override
  public Unbinder bind(Finder finder, CodeLoginFragment target, Object source) {
    return new CodeLoginFragment_ViewBinding<>(target, finder, source);
  }
}
