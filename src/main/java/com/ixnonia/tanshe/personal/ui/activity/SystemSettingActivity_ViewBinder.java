/*
 * Implements Butter Knife's ViewBinder for SystemSettingActivity by creating a
 * SystemSettingActivity_ViewBinding, which performs the lookups, and returning it as the Unbinder.
 */
package com.ixnonia.tanshe.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingActivity_ViewBinder implements ViewBinder<SystemSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingActivity target, Object source) {
    return new SystemSettingActivity_ViewBinding<>(target, finder, source);
  }
}
