/*
 * Butter Knife entry point that binds a GirlNewSpeedVideoActivity by creating its view binding
 * from the given finder and source.
 */
package com.ixnonia.tanshe.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlNewSpeedVideoActivity_ViewBinder implements ViewBinder<GirlNewSpeedVideoActivity> {
  @Override public Unbinder bind(Finder finder, GirlNewSpeedVideoActivity target, Object source) {
    return new GirlNewSpeedVideoActivity_ViewBinding<>(target, finder, source);
  }
}
