/*
 * Butter Knife's entry point for AccountSelfActivity: bind builds an
 * AccountSelfActivity_ViewBinding and returns it as the Unbinder.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSelfActivity_ViewBinder implements ViewBinder<AccountSelfActivity> {
  @Override public Unbinder bind(Finder finder, AccountSelfActivity target, Object source) {
    return new AccountSelfActivity_ViewBinding<>(target, finder, source);
  }
}
