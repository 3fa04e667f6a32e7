/*
 * Gives Butter Knife a ViewBinder for MessageNotifyActivity; bind returns a binding that wires the
 * back image and both switches at once.
 */
package com.quatetia.ui.acitivty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageNotifyActivity_ViewBinder implements ViewBinder<MessageNotifyActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageNotifyActivity target, Object source) {
    return new MessageNotifyActivity_ViewBinding<>(target, finder, source);
  }
}
