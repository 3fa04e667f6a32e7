/*
 * Assigns LoveFragment's recylerview from the view with id recylerview when constructed, and sets
 * it back to null on unbind; the target is kept only in between.
 */
package com.quatetia.base.impl;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class LoveFragment_ViewBinding<T extends LoveFragment> implements Unbinder {
  protected T target;

  public LoveFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recylerview = finder.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recylerview = null;

    this.target = null;
  }
}
