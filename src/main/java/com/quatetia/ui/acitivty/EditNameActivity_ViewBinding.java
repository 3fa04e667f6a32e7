/*
 * Binds the four views of EditNameActivity from source through the Finder. Clicks on the back
 * icon, the publish text and the edit field are routed to target.onViewClicked through debouncing
 * listeners. unbind detaches those three listeners, nulls every bound field and clears target.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class EditNameActivity_ViewBinding<T extends EditNameActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three clickable views. They are used only by unbind to remove their
   * listeners.
   */
  private View view2131624031;

  private View view2131624233;

  private View view2131624192;

  public EditNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131624031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only displays text, so it gets no listener. Its id is read from a different
    // package's R class than the other ids.
    target.tvTitle = finder.findRequiredViewAsType(source, cn.smssdk.gui.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field also gets a click listener, so taps on it reach onViewClicked as well.
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'onViewClicked'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared at the end of the first
   * call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.etEdit = null;

    view2131624031.setOnClickListener(null);
    view2131624031 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;

    this.target = null;
  }
}
