/*
 * Creates the binding object that fills AppointmentPagercopy's view fields from the source and
 * returns it as the Unbinder.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppointmentPagercopy_ViewBinder implements ViewBinder<AppointmentPagercopy> {
  @Override
  public Unbinder bind(Finder finder, AppointmentPagercopy target, Object source) {
    return new AppointmentPagercopy_ViewBinding<>(target, finder, source);
  }
}
