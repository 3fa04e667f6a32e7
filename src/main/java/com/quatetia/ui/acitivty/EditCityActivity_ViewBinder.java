/*
 * Gives ButterKnife the binding for EditCityActivity by creating an EditCityActivity_ViewBinding
 * for the given target and source.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditCityActivity_ViewBinder implements ViewBinder<EditCityActivity> {
  @Override public Unbinder bind(Finder finder, EditCityActivity target, Object source) {
    return new EditCityActivity_ViewBinding<>(target, finder, source);
  }
}
