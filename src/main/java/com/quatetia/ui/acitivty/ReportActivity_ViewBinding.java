/*
 * Connects a ReportActivity to its layout through ButterKnife. The constructor looks up each view
 * by id and stores it in the activity's field. Four of those views also get a debounced click
 * listener that forwards to the activity's onViewClicked. Those four views are kept here so unbind
 * can detach their listeners. Unbind may run only once and leaves the activity's view fields null.
 */
package com.quatetia.ui.acitivty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View etReportMessageView;

  private View ivChooseImgView;

  private View btnSubmitView;

  public ReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout missing
    // any of these ids fails at bind time; the description string names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message input also forwards its clicks, so onViewClicked is called with this view's id
    // as well as the back, image and submit ids.
    view = finder.findRequiredView(source, R.id.et_report_message, "field 'etReportMessage' and method 'onViewClicked'");
    target.etReportMessage = finder.castView(view, R.id.et_report_message, "field 'etReportMessage'", EditText.class);
    etReportMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose_img, "field 'ivChooseImg' and method 'onViewClicked'");
    target.ivChooseImg = finder.castView(view, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    ivChooseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_Submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_Submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvTitle = null;
    target.etReportMessage = null;
    target.ivChooseImg = null;
    target.btnSubmit = null;

    // The anonymous listeners capture target, so removing them before dropping the views keeps
    // views that outlive the activity from holding it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etReportMessageView.setOnClickListener(null);
    etReportMessageView = null;
    ivChooseImgView.setOnClickListener(null);
    ivChooseImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
