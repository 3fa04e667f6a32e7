/*
 * Binds the views of EditDataActivity found in source through the Finder, storing each one in the
 * activity's matching field. Seven views can be clicked: the back icon, five rows and the save
 * text. Each of these gets a debouncing listener that forwards to target.onViewClicked, where the
 * activity tells them apart by id. Four text views only display values and get no listener. unbind
 * reverses the work: it nulls the fields, detaches the listeners and clears target.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class EditDataActivity_ViewBinding<T extends EditDataActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null as its last step, and that
   * null marks this binding as cleared.
   */
  protected T target;

  /**
   * Each private view field holds one clickable view. It is kept only so that unbind can still
   * reach that view's listener.
   */
  private View view2131624031;

  private View view2131624144;

  private View view2131624150;

  private View view2131624146;

  private View view2131624155;

  private View view2131624160;

  private View view2131624234;

  /**
   * Runs while the activity's layout is present in source. A required lookup throws if its id is
   * absent, so the layout must contain all eleven ids before binding.
   */
  public EditDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131624031 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tbq, "field 'rlTbq' and method 'onViewClicked'");
    target.rlTbq = finder.castView(view, R.id.rl_tbq, "field 'rlTbq'", RelativeLayout.class);
    view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    view2131624150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131624146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tall, "field 'rlTall' and method 'onViewClicked'");
    target.rlTall = finder.castView(view, R.id.rl_tall, "field 'rlTall'", RelativeLayout.class);
    view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
    target.rlPosition = finder.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views take no clicks, so they get no listener and no kept reference. The
    // tv_name id is read from a different package's R class than the other ids.
    target.tvName = finder.findRequiredViewAsType(source, cn.smssdk.gui.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTall = finder.findRequiredViewAsType(source, R.id.tv_tall, "field 'tvTall'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rlTbq = null;
    target.rlName = null;
    target.rlSex = null;
    target.rlTall = null;
    target.rlPosition = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvTall = null;
    target.tvPosition = null;
    target.tvSave = null;

    // Listeners are removed through the kept references because the activity's own fields were
    // already nulled just above.
    view2131624031.setOnClickListener(null);
    view2131624031 = null;
    view2131624144.setOnClickListener(null);
    view2131624144 = null;
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624155.setOnClickListener(null);
    view2131624155 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;

    this.target = null;
  }
}
