/*
 * Connects MiChatMoreInfoDialog's layout to its fields and its click handler. The constructor
 * looks up every required view in source and stores six of them into the target's fields. It
 * attaches a debouncing click listener to eight views, and each listener calls
 * target.onViewClicked. Each clickable view is also kept in a private field so that unbind can
 * detach its listener. unbind nulls the target's fields, clears every listener and drops target,
 * which makes a second call throw.
 */
package com.ixnonia.tanshe.chat.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

public class MiChatMoreInfoDialog_ViewBinding<T extends MiChatMoreInfoDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * These clickable views are held only so that unbind can remove their listeners later. Each one
   * is named after its view id.
   */
  private View closeIvClick;

  private View item4Click;

  private View followIvClick;

  private View item1Click;

  private View item2Click;

  private View item3Click;

  private View item5Click;

  private View userInfoViewClick;

  @UiThread
  public MiChatMoreInfoDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the layout lacks this id.
    target.statusView = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.userHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.userNick = finder.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.userInfo = finder.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    // item4 is both a bound field and a click source. It is looked up once as a View, then cast to
    // TextView for the field and kept as the click view.
    view = finder.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = finder.castView(view, R.id.item4, "field 'item4'", TextView.class);
    item4Click = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = finder.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    followIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // close_iv has no field in the dialog, so it is bound only for its click.
    view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.user_info_view, "method 'onViewClicked'");
    userInfoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // item1 to item3 and user_info_view are click-only as well. The dialog forwards them to its
    // listener.
    view = finder.findRequiredView(source, R.id.item1, "method 'onViewClicked'");
    item1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item2, "method 'onViewClicked'");
    item2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item5, "method 'onViewClicked'");
    item5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind is rejected, because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.userHead = null;
    target.userNick = null;
    target.userInfo = null;
    target.item4 = null;
    target.followIv = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous listener classes.
    item4Click.setOnClickListener(null);
    item4Click = null;
    followIvClick.setOnClickListener(null);
    followIvClick = null;
    closeIvClick.setOnClickListener(null);
    closeIvClick = null;
    userInfoViewClick.setOnClickListener(null);
    userInfoViewClick = null;
    item1Click.setOnClickListener(null);
    item1Click = null;
    item2Click.setOnClickListener(null);
    item2Click = null;
    item3Click.setOnClickListener(null);
    item3Click = null;
    item5Click.setOnClickListener(null);
    item5Click = null;

    // Clearing target last marks the binding as released for the check at the top of unbind.
    this.target = null;
  }
}
