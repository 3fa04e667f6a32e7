/*
 * Butter Knife entry point that creates the MessageListFragment_ViewBinding for a fragment and
 * source and returns it as the Unbinder.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListFragment_ViewBinder implements ViewBinder<MessageListFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageListFragment target, Object source) {
    return new MessageListFragment_ViewBinding<>(target, finder, source);
  }
}
