/*
 * Looks up a fragment's result-screen views by id and assigns them to its fields, then wires eight
 * clickable views to one click handler. The constructor first fills four typed fields. It then
 * finds each of the eight click views, keeps it in a private field and gives it a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses all of this exactly once: it
 * nulls the fragment's fields, detaches and drops every listener view, and clears target, so the
 * views stop referencing the fragment.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.CircleImageView;

public class SoulManMatchingSuccessFragment_ViewBinding<T extends SoulManMatchingSuccessFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that makes a second unbind throw.
   */
  protected T target;

  /**
   * The click view fields are held only so unbind can remove their listeners; nothing else reads
   * them.
   */
  private View iv1Click;

  private View tv1Click;

  private View iv2Click;

  private View tv2Click;

  private View iv3Click;

  private View tv3Click;

  private View iv4Click;

  private View tv4Click;

  public SoulManMatchingSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or the view is not of the given class,
    // so a layout change fails here, at bind time.
    target.matching_num = finder.findRequiredViewAsType(source, R.id.matching_num, "field 'matching_num'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.leftHeadIv = finder.findRequiredViewAsType(source, R.id.left_head_iv, "field 'leftHeadIv'", CircleImageView.class);
    target.rightHeadIv = finder.findRequiredViewAsType(source, R.id.right_head_iv, "field 'rightHeadIv'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.iv1, "method 'onViewClicked'");
    iv1Click = view;
    // The debouncing listener filters rapid repeat taps, so a burst of taps on one view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight views share this handler and pass the tapped view, so the fragment must tell
        // them apart itself.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "method 'onViewClicked'");
    iv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "method 'onViewClicked'");
    iv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    tv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv4, "method 'onViewClicked'");
    iv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    tv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked before anything is nulled, so a second call throws and leaves nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.matching_num = null;
    target.recyclerView = null;
    target.leftHeadIv = null;
    target.rightHeadIv = null;

    // Each listener is cleared before its field is dropped; the anonymous listener holds the
    // fragment and would otherwise stay reachable from the view.
    iv1Click.setOnClickListener(null);
    iv1Click = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    iv2Click.setOnClickListener(null);
    iv2Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    iv3Click.setOnClickListener(null);
    iv3Click = null;
    tv3Click.setOnClickListener(null);
    tv3Click = null;
    iv4Click.setOnClickListener(null);
    iv4Click = null;
    tv4Click.setOnClickListener(null);
    tv4Click = null;

    this.target = null;
  }
}
