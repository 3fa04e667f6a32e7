/*
 * Finds each view of RegLabelChooseActivity in the source, casts it and assigns it to the matching
 * activity field. Clicks on the back image and the next button are routed to onViewClicked. Those
 * two views are kept so unbind can detach their listeners. unbind nulls every field and may run
 * only once.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RegLabelChooseActivity_ViewBinding<T extends RegLabelChooseActivity> implements Unbinder {
  protected T target;

  /**
   * The back image, kept so unbind can remove its click listener.
   */
  private View view2131297428;

  /**
   * The next button, kept for the same reason.
   */
  private View view2131296549;

  public RegLabelChooseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the description string names the field in the error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297428 = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call. It fails if the view is missing or of another type.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublish = finder.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.rbLianai = finder.findRequiredViewAsType(source, R.id.rb_lianai, "field 'rbLianai'", RadioButton.class);
    target.rbXiangqin = finder.findRequiredViewAsType(source, R.id.rb_xiangqin, "field 'rbXiangqin'", RadioButton.class);
    target.rbTime = finder.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
    target.rgMudi = finder.findRequiredViewAsType(source, R.id.rg_mudi, "field 'rgMudi'", RadioGroup.class);
    target.rbQuanzhi = finder.findRequiredViewAsType(source, R.id.rb_quanzhi, "field 'rbQuanzhi'", RadioButton.class);
    target.rbJianzhi = finder.findRequiredViewAsType(source, R.id.rb_jianzhi, "field 'rbJianzhi'", RadioButton.class);
    target.rbZiyou = finder.findRequiredViewAsType(source, R.id.rb_ziyou, "field 'rbZiyou'", RadioButton.class);
    target.rgSf = finder.findRequiredViewAsType(source, R.id.rg_sf, "field 'rgSf'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296549 = view;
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
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.rbLianai = null;
    target.rbXiangqin = null;
    target.rbTime = null;
    target.rgMudi = null;
    target.rbQuanzhi = null;
    target.rbJianzhi = null;
    target.rbZiyou = null;
    target.rgSf = null;
    target.btnNext = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener.
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;

    this.target = null;
  }
}
