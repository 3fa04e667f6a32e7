/*
 * Butter Knife entry point that binds a SearchScreenActivity by building a
 * SearchScreenActivity_ViewBinding for the given finder and source.
 */
package com.ixnonia.tanshe.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchScreenActivity_ViewBinder implements ViewBinder<SearchScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchScreenActivity target, Object source) {
    return new SearchScreenActivity_ViewBinding<>(target, finder, source);
  }
}
