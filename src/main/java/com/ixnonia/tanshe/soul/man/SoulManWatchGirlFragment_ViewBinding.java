/*
 * Fills the fragment's positionTv and banner from the layout, and unbind later nulls both. The
 * banner must be an XBanner, or the required lookup throws at bind time.
 */
package com.ixnonia.tanshe.soul.man;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.soul.view.xbanner.XBanner;

public class SoulManWatchGirlFragment_ViewBinding<T extends SoulManWatchGirlFragment> implements Unbinder {
  protected T target;

  public SoulManWatchGirlFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.positionTv = finder.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.positionTv = null;
    target.banner = null;

    this.target = null;
  }
}
