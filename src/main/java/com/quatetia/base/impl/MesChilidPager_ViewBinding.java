/*
 * Assigns MesChilidPager's rvCharlist from the view with id rv_charlist when constructed, and sets
 * it back to null on unbind; the target is kept only in between.
 */
package com.quatetia.base.impl;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class MesChilidPager_ViewBinding<T extends MesChilidPager> implements Unbinder {
  protected T target;

  public MesChilidPager_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvCharlist = finder.findRequiredViewAsType(source, R.id.rv_charlist, "field 'rvCharlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCharlist = null;

    this.target = null;
  }
}
