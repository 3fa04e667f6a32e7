/*
 * Binds the fragment's recyclerView from the layout when constructed and clears it on unbind,
 * keeping the target in between so unbind can reach it.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

/**
 * Fills recyclerView. The find fails if the id is missing from the layout.
 */
public class SoulManRejectFragment_ViewBinding<T extends SoulManRejectFragment> implements Unbinder {
  protected T target;

  public SoulManRejectFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.recyclerView = null;

    this.target = null;
  }
}
