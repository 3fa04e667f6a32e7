/*
 * Binds DynamicPager's tab strip and pager by id when constructed and clears both when unbound;
 * there are no click listeners, so unbind only nulls fields.
 */
package com.quatetia.base.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class DynamicPager_ViewBinding<T extends DynamicPager> implements Unbinder {
  protected T target;

  public DynamicPager_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.pager = null;

    this.target = null;
  }
}
