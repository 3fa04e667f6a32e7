/*
 * Lets ButterKnife bind an adapter row Holder by creating the binding that fills its image and
 * position_tv.
 */
package com.ixnonia.tanshe.soul.man;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoulManSelectAdapter$Holder_ViewBinder implements ViewBinder<SoulManSelectAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, SoulManSelectAdapter.Holder target, Object source) {
    return new SoulManSelectAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
