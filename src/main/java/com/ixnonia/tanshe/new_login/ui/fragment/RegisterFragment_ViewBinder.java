/*
 * Maps each RegisterFragment to a new RegisterFragment_ViewBinding, which performs all lookups and
 * click wiring and is returned as the Unbinder.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
    return new RegisterFragment_ViewBinding<>(target, finder, source);
  }
}
