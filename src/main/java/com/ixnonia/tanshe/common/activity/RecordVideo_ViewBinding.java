/*
 * Binds RecordVideo's TextureView and three buttons by resource id, checking each view's type.
 * Clicks on record, cancle and takepicture all go to RecordVideo.onViewClicked. Those buttons are
 * kept here so that unbind, which may be called once, can remove their listeners after nulling the
 * activity's fields.
 */
package com.ixnonia.tanshe.common.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;

public class RecordVideo_ViewBinding<T extends RecordVideo> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Holds the record button for unbind; the next two fields hold cancle and takepicture for the
   * same purpose.
   */
  private View view2131296875;

  private View view2131296871;

  private View view2131297193;

  public RecordVideo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The preview surface has no listener, so it is not kept beyond the activity's field.
    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextureView.class);
    // Looked up as a plain View so that one instance is cast for the field, stored and given a
    // listener.
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = finder.castView(view, R.id.record, "field 'record'", Button.class);
    view2131296875 = view;
    // Debounced so that taps arriving too close together call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.takepicture, "field 'takepicture' and method 'onViewClicked'");
    target.takepicture = finder.castView(view, R.id.takepicture, "field 'takepicture'", Button.class);
    view2131297193 = view;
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
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.record = null;
    target.cancle = null;
    target.takepicture = null;

    // Listeners are detached before the references are dropped, so the buttons stop holding the
    // anonymous listeners that capture the activity.
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
