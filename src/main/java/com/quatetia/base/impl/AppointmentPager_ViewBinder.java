/*
 * Creates the binding object that attaches AppointmentPager's views and click listeners.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentPager_ViewBinder
    implements ViewBinder<AppointmentPager> {
  @Override
  public Unbinder bind(Finder finder, final AppointmentPager target, Object source) {
    return new AppointmentPager_ViewBinding<>(target, finder, source);
  }
}
