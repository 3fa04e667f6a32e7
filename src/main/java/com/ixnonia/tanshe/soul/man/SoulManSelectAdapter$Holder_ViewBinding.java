/*
 * Fills a Holder's image and number views from its item view, and unbind later nulls both. Each
 * binding can be unbound only once.
 */
package com.ixnonia.tanshe.soul.man;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class SoulManSelectAdapter$Holder_ViewBinding<T extends SoulManSelectAdapter.Holder> implements Unbinder {
  protected T target;

  public SoulManSelectAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.position_tv = finder.findRequiredViewAsType(source, R.id.position_tv, "field 'position_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.position_tv = null;

    this.target = null;
  }
}
