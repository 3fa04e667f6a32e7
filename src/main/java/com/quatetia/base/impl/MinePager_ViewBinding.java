/*
 * Wires MinePager's view fields to the views in its layout and routes their clicks to
 * onViewClicked. The constructor looks up each id through the Finder, casts the view to the
 * field's type and stores it on the target. Thirteen of the views also get a debouncing click
 * listener, and those views are kept in this object's own fields. unbind reverses all of it: it
 * nulls the twenty-two target fields, detaches the listeners and drops the target, after which a
 * second unbind throws.
 */
package com.quatetia.base.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quatetia.view.NiceImageView;
import com.quatetia.view.NoScrollview;
import com.ixnonia.tanshe.R;

/** @noinspection ALL*/
public class MinePager_ViewBinding<T extends MinePager> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these holds a view that received a click listener, kept so unbind can still remove the
   * listener after the target's own field has been nulled.
   */
  private View civHeadView;

  private View tvNameView;

  private View tvMyselfEditView;

  private View flMydynView;

  private View rlHobbyView;

  private View rlRecentView;

  private View rlNotifyView;

  private View ivAccountView;

  private View rlSelfView;

  private View rlOpinionView;

  private View rlCleanView;

  private View llMyloveView;

  private View llLovemeView;

  public MinePager_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source and uses the description string
    // in its message; castView then checks that the view is of the field's type.
    view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = finder.castView(view, R.id.civ_head, "field 'civHead'", NiceImageView.class);
    civHeadView = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myself_edit, "field 'tvMyselfEdit' and method 'onViewClicked'");
    target.tvMyselfEdit = finder.castView(view, R.id.tv_myself_edit, "field 'tvMyselfEdit'", TextView.class);
    tvMyselfEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_mydyn, "field 'flMydyn' and method 'onViewClicked'");
    target.flMydyn = finder.castView(view, R.id.fl_mydyn, "field 'flMydyn'", FrameLayout.class);
    flMydynView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display need no listener, so the lookup and cast happen in one call and
    // nothing is kept in this object.
    target.ivHobby = finder.findRequiredViewAsType(source, R.id.iv_hobby, "field 'ivHobby'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_hobby, "field 'rlHobby' and method 'onViewClicked'");
    target.rlHobby = finder.castView(view, R.id.rl_hobby, "field 'rlHobby'", RelativeLayout.class);
    rlHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVisitor = finder.findRequiredViewAsType(source, R.id.iv_visitor, "field 'ivVisitor'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_recent, "field 'rlRecent' and method 'onViewClicked'");
    target.rlRecent = finder.castView(view, R.id.rl_recent, "field 'rlRecent'", RelativeLayout.class);
    rlRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNotice = finder.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_notify, "field 'rlNotify' and method 'onViewClicked'");
    target.rlNotify = finder.castView(view, R.id.rl_notify, "field 'rlNotify'", RelativeLayout.class);
    rlNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_account, "field 'ivAccount' and method 'onViewClicked'");
    target.ivAccount = finder.castView(view, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    ivAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_self, "field 'rlSelf' and method 'onViewClicked'");
    target.rlSelf = finder.castView(view, R.id.rl_self, "field 'rlSelf'", RelativeLayout.class);
    rlSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOpinion = finder.findRequiredViewAsType(source, R.id.iv_opinion, "field 'ivOpinion'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_opinion, "field 'rlOpinion' and method 'onViewClicked'");
    target.rlOpinion = finder.castView(view, R.id.rl_opinion, "field 'rlOpinion'", RelativeLayout.class);
    rlOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClean = finder.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_clean, "field 'rlClean' and method 'onViewClicked'");
    target.rlClean = finder.castView(view, R.id.rl_clean, "field 'rlClean'", RelativeLayout.class);
    rlCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mylove, "field 'llMylove' and method 'onViewClicked'");
    target.llMylove = finder.castView(view, R.id.ll_mylove, "field 'llMylove'", LinearLayout.class);
    llMyloveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loveme, "field 'llLoveme' and method 'onViewClicked'");
    target.llLoveme = finder.castView(view, R.id.ll_loveme, "field 'llLoveme'", LinearLayout.class);
    llLovemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views are the ones MinePager writes, namely the row count, the cache size
    // and the label, plus the scroll container.
    target.tvPeople = finder.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvClean = finder.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NoScrollview.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is nulled at the end, so only the first call gets
    // past here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the old view tree once
    // onDestroyView has run.
    target.civHead = null;
    target.tvName = null;
    target.tvMyselfEdit = null;
    target.flMydyn = null;
    target.ivHobby = null;
    target.rlHobby = null;
    target.ivVisitor = null;
    target.rlRecent = null;
    target.ivNotice = null;
    target.rlNotify = null;
    target.ivAccount = null;
    target.rlSelf = null;
    target.ivOpinion = null;
    target.rlOpinion = null;
    target.ivClean = null;
    target.rlClean = null;
    target.llMylove = null;
    target.llLoveme = null;
    target.tvPeople = null;
    target.tvClean = null;
    target.tvLabel = null;
    target.scrollView = null;

    // Clearing each listener removes the anonymous instance that captures target, so the views no
    // longer point back at the fragment.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMyselfEditView.setOnClickListener(null);
    tvMyselfEditView = null;
    flMydynView.setOnClickListener(null);
    flMydynView = null;
    rlHobbyView.setOnClickListener(null);
    rlHobbyView = null;
    rlRecentView.setOnClickListener(null);
    rlRecentView = null;
    rlNotifyView.setOnClickListener(null);
    rlNotifyView = null;
    ivAccountView.setOnClickListener(null);
    ivAccountView = null;
    rlSelfView.setOnClickListener(null);
    rlSelfView = null;
    rlOpinionView.setOnClickListener(null);
    rlOpinionView = null;
    rlCleanView.setOnClickListener(null);
    rlCleanView = null;
    llMyloveView.setOnClickListener(null);
    llMyloveView = null;
    llLovemeView.setOnClickListener(null);
    llLovemeView = null;

    this.target = null;
  }
}
