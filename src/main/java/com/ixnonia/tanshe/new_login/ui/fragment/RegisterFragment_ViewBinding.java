/*
 * Binds the register fragment's avatar, nickname field, two gender options and register button
 * into its fields. Clicks on those views and on random_iv all go to the single onViewClicked
 * method, which must distinguish them by the view passed in. The constructor resolves every id
 * immediately and throws if any is missing. Unbind nulls the five fragment fields and detaches all
 * five listeners. The private View fields exist so the listeners can be removed later, including
 * random_iv's, which has no fragment field.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone and blocks a repeat unbind.
   */
  protected T target;

  private View headIvView;

  private View quickLoginGirlView;

  private View quickLoginManView;

  private View registerTvView;

  private View randomIvView;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_iv is cast to CircleImageView for mQuickHead, so the layout must declare that widget
    // type or the cast lookup throws.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'mQuickHead' and method 'onViewClicked'");
    target.mQuickHead = finder.castView(view, R.id.head_iv, "field 'mQuickHead'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNameEdit = finder.findRequiredViewAsType(source, R.id.nick_edit, "field 'mNameEdit'", EditText.class);
    // The girl and man options are LinearLayouts, so each is clickable as a whole row rather than
    // through an inner control.
    view = finder.findRequiredView(source, R.id.quick_login_girl, "field 'mQuickGirl' and method 'onViewClicked'");
    target.mQuickGirl = finder.castView(view, R.id.quick_login_girl, "field 'mQuickGirl'", LinearLayout.class);
    quickLoginGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.quick_login_man, "field 'mQuickMan' and method 'onViewClicked'");
    target.mQuickMan = finder.castView(view, R.id.quick_login_man, "field 'mQuickMan'", LinearLayout.class);
    quickLoginManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv, "field 'rbCommit' and method 'onViewClicked'");
    target.rbCommit = finder.castView(view, R.id.register_tv, "field 'rbCommit'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // random_iv has no fragment field; only its click handler is bound.
    view = finder.findRequiredView(source, R.id.random_iv, "method 'onViewClicked'");
    randomIvView = view;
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
    // Turns an accidental second unbind into an explicit IllegalStateException instead of a
    // failure on the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQuickHead = null;
    target.mNameEdit = null;
    target.mQuickGirl = null;
    target.mQuickMan = null;
    target.rbCommit = null;

    // Each listener is detached before its reference is dropped, so none of the views keeps a
    // callback that captures the fragment.
    headIvView.setOnClickListener(null);
    headIvView = null;
    quickLoginGirlView.setOnClickListener(null);
    quickLoginGirlView = null;
    quickLoginManView.setOnClickListener(null);
    quickLoginManView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    randomIvView.setOnClickListener(null);
    randomIvView = null;

    this.target = null;
  }
}
