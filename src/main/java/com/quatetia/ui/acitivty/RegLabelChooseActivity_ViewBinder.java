/*
 * ButterKnife calls this entry point to bind the activity; it delegates all view lookup and
 * listener setup to RegLabelChooseActivity_ViewBinding.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegLabelChooseActivity_ViewBinder implements ViewBinder<RegLabelChooseActivity> {
  @Override public Unbinder bind(Finder finder, RegLabelChooseActivity target, Object source) {
    return new RegLabelChooseActivity_ViewBinding<>(target, finder, source);
  }
}
