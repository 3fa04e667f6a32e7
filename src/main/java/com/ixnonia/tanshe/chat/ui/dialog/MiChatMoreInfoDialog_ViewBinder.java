/*
 * The Butter Knife entry point for MiChatMoreInfoDialog: bind builds a
 * MiChatMoreInfoDialog_ViewBinding, which does the lookups and click wiring and serves as the
 * Unbinder.
 */
package com.ixnonia.tanshe.chat.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiChatMoreInfoDialog_ViewBinder implements ViewBinder<MiChatMoreInfoDialog> {
  @Override public Unbinder bind(Finder finder, MiChatMoreInfoDialog target, Object source) {
    return new MiChatMoreInfoDialog_ViewBinding<>(target, finder, source);
  }
}
