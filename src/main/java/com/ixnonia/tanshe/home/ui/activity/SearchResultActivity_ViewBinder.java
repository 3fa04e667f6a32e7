/*
 * Butter Knife entry point that binds a SearchResultActivity by building a
 * SearchResultActivity_ViewBinding for the given finder and source.
 */
package com.ixnonia.tanshe.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultActivity_ViewBinder implements ViewBinder<SearchResultActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchResultActivity target, Object source) {
    return new SearchResultActivity_ViewBinding<>(target, finder, source);
  }
}
