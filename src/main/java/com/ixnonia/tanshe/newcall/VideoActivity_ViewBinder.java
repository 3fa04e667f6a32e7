/*
 * Entry point the binding library calls to build a VideoActivity_ViewBinding, returned as the
 * Unbinder that later releases the views.
 */
package com.ixnonia.tanshe.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override public Unbinder bind(Finder finder, VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
