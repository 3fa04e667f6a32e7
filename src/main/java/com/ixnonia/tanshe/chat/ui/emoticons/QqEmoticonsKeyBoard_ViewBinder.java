/*
 * Creates the keyboard's ButterKnife binding: each bind() returns a new
 * QqEmoticonsKeyBoard_ViewBinding for the given target, finder and source, so every call has its
 * own Unbinder.
 */
package com.ixnonia.tanshe.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for QqEmoticonsKeyBoard. The Unbinder it returns must be called to release
 * the views and listeners.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
  @Override public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
    return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
