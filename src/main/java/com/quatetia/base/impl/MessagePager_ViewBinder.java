/*
 * Builds a MessagePager_ViewBinding, which fills a MessagePager's tablayout and pager; the
 * returned Unbinder clears them again.
 */
package com.quatetia.base.impl;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessagePager_ViewBinder implements ViewBinder<MessagePager> {
  @Override public Unbinder bind(Finder finder, MessagePager target, Object source) {
    return new MessagePager_ViewBinding<>(target, finder, source);
  }
}
