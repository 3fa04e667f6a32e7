/*
 * Looks up the views with ids tablayout and pager under source, cast to TabLayout and ViewPager,
 * and stores them in the MessagePager fields of the same names.
 */
package com.quatetia.base.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class MessagePager_ViewBinding<T extends MessagePager> implements Unbinder {
  protected T target;

  public MessagePager_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind sets both fields to null and drops the target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.pager = null;

    this.target = null;
  }
}
