/*
 * Gives ButterKnife a factory that binds a MyDynActivity by creating a MyDynActivity_ViewBinding
 * for the given finder and source.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDynActivity_ViewBinder implements ViewBinder<MyDynActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDynActivity target, Object source) {
    return new MyDynActivity_ViewBinding<>(target, finder, source);
  }
}
