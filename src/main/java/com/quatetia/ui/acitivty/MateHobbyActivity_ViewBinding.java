/*
 * Looks up the views of the hobby screen from a source object, stores them in the target
 * activity's fields, and routes clicks on the back image and the save text to the target's
 * onViewClicked with the clicked view. The constructor does all binding at once, and unbind undoes
 * it by clearing each field, detaching both click listeners and dropping the target. The two View
 * fields keep the clickable views only so their listeners can be removed later, and a second
 * unbind call throws.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class MateHobbyActivity_ViewBinding<T extends MateHobbyActivity> implements Unbinder {
  /**
   * Null after unbind, which checks it to refuse a second call.
   */
  protected T target;

  private View view2131689885;

  private View view2131689890;

  public MateHobbyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a missing view shows up
    // here rather than as a null field later; the same view serves both the field and the click
    // binding.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131689885 = view;
    // Wraps the click in Butter Knife's debouncing listener so repeated taps are debounced before
    // they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and groups are only stored and get no listeners here, so unbind just nulls
    // them.
    target.rbUnlimited = finder.findRequiredViewAsType(source, R.id.rb_unlimited, "field 'rbUnlimited'", RadioButton.class);
    target.rbProvince = finder.findRequiredViewAsType(source, R.id.rb_province, "field 'rbProvince'", RadioButton.class);
    target.rbCity = finder.findRequiredViewAsType(source, R.id.rb_city, "field 'rbCity'", RadioButton.class);
    target.rbQuanzhi = finder.findRequiredViewAsType(source, R.id.rb_quanzhi, "field 'rbQuanzhi'", RadioButton.class);
    target.rbJianzhi = finder.findRequiredViewAsType(source, R.id.rb_jianzhi, "field 'rbJianzhi'", RadioButton.class);
    target.rbZiyou = finder.findRequiredViewAsType(source, R.id.rb_ziyou, "field 'rbZiyou'", RadioButton.class);
    target.rbAge = finder.findRequiredViewAsType(source, R.id.rb_age, "field 'rbAge'", RadioButton.class);
    target.rbEighteen = finder.findRequiredViewAsType(source, R.id.rb_eighteen, "field 'rbEighteen'", RadioButton.class);
    target.rbThrity = finder.findRequiredViewAsType(source, R.id.rb_thrity, "field 'rbThrity'", RadioButton.class);
    target.rgPriority = finder.findRequiredViewAsType(source, R.id.rg_Priority, "field 'rgPriority'", RadioGroup.class);
    target.rgIdentity = finder.findRequiredViewAsType(source, R.id.rg_identity, "field 'rgIdentity'", RadioGroup.class);
    target.rgAge = finder.findRequiredViewAsType(source, R.id.rg_age, "field 'rgAge'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131689890 = view;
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
    // Refuses to unbind twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.rbUnlimited = null;
    target.rbProvince = null;
    target.rbCity = null;
    target.rbQuanzhi = null;
    target.rbJianzhi = null;
    target.rbZiyou = null;
    target.rbAge = null;
    target.rbEighteen = null;
    target.rbThrity = null;
    target.rgPriority = null;
    target.rgIdentity = null;
    target.rgAge = null;
    target.tvSave = null;

    // Removing the listeners matters because each anonymous listener holds the target, which would
    // otherwise stay reachable through the views.
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
    view2131689890.setOnClickListener(null);
    view2131689890 = null;

    this.target = null;
  }
}
