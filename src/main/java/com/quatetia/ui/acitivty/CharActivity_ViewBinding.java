/*
 * Wires CharActivity's seven views for Butter Knife. The back, menu, input and send views are
 * found, cast into the target's fields and given debounced listeners that forward the view to
 * onViewClicked. The head image, name and RecyclerView are plain required lookups with no
 * listener. Only the four clickable views are stored, so unbind can detach their listeners before
 * nulling everything, and unbind may run only once.
 */
package com.quatetia.ui.acitivty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

public class CharActivity_ViewBinding<T extends CharActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; the three non-clickable views need no stored copy.
   */
  private View ivBackView;

  private View ivMenuView;

  private View etEditView;

  private View btnSendView;

  public CharActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and fails if the id is missing or the
    // type differs.
    target.civHead = finder.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", NiceImageView.class);
    // This id comes from cn.smssdk.gui.R rather than from the app's R class.
    target.tvName = finder.findRequiredViewAsType(source, cn.smssdk.gui.R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recylerview = finder.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    // The input field also forwards taps, though onViewClicked does nothing for it.
    view = finder.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'onViewClicked'");
    target.etEdit = finder.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
    etEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send button, whose click runs the empty-text check and saves the message.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All seven fields are nulled, including those that never had listeners.
    target.ivBack = null;
    target.civHead = null;
    target.tvName = null;
    target.ivMenu = null;
    target.recylerview = null;
    target.etEdit = null;
    target.btnSend = null;

    // Only the four clickable views had listeners to remove.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    etEditView.setOnClickListener(null);
    etEditView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
