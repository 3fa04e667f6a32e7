/*
 * Binds the code-login fragment's views into its fields and routes clicks on send_tv, iv_close and
 * login_tv to onViewClicked and clicks on uncheck_view to unCheckView. The constructor does every
 * lookup at once, and ButterKnife's required-view lookups throw if an id is missing from source.
 * Unbind is meant to be called once. It nulls the fragment's fields and detaches every listener.
 * The four private View fields keep the clicked views so unbind can still reach iv_close and
 * login_tv, which have no fragment field.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class CodeLoginFragment_ViewBinding<T extends CodeLoginFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call fail.
   */
  protected T target;

  private View sendTvView;

  private View uncheckViewView;

  private View ivCloseView;

  private View loginTvView;

  public CodeLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_edit, "field 'inputPhoneEt'", EditText.class);
    target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'inputCodeEt'", EditText.class);
    // One lookup of send_tv serves both the requestCodeBtn field, cast to TextView, and the click
    // handler.
    view = finder.findRequiredView(source, R.id.send_tv, "field 'requestCodeBtn' and method 'onViewClicked'");
    target.requestCodeBtn = finder.castView(view, R.id.send_tv, "field 'requestCodeBtn'", TextView.class);
    sendTvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wxLogin = finder.findRequiredViewAsType(source, R.id.wx_login, "field 'wxLogin'", ImageView.class);
    target.qqLogin = finder.findRequiredViewAsType(source, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    target.xieTv = finder.findRequiredViewAsType(source, R.id.xie_tv, "field 'xieTv'", TextView.class);
    target.helloTv = finder.findRequiredViewAsType(source, R.id.hello_tv, "field 'helloTv'", TextView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The uncheck view is kept as a plain View and gets its own handler, unCheckView, rather than
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.uncheck_view, "field 'unCheckView' and method 'unCheckView'");
    target.unCheckView = view;
    uncheckViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unCheckView(v);
      }
    });
    // iv_close is only wired for clicks, so onViewClicked must tell it apart from send_tv and
    // login_tv by the view it receives.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check a second call would fail later, on a null listener field. This check
    // turns that into a clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputPhoneEt = null;
    target.inputCodeEt = null;
    target.requestCodeBtn = null;
    target.wxLogin = null;
    target.qqLogin = null;
    target.xieTv = null;
    target.helloTv = null;
    target.checkBox = null;
    target.unCheckView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that capture the fragment.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    uncheckViewView.setOnClickListener(null);
    uncheckViewView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;

    this.target = null;
  }
}
