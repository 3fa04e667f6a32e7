/*
 * Shows the match-success layout and keeps at most one of four icon-and-label choices selected.
 * Clicks on either view of a choice go to onViewClicked, which walks the CHOICES table.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.mm.framework.widget.CircleImageView;

/**
 * The match-success page: both heads, the matching count and four choices, each an icon with its
 * label.
 */
public class SoulManMatchingSuccessFragment extends MichatBaseFragment {

  public static final String TAG = SoulManMatchingSuccessFragment.class.getSimpleName();

  /**
   * Each row pairs an icon id with its label id. A row's index is its choice, and both views of a
   * row always share one selected state.
   */
  private static final int[][] CHOICES = {
      {R.id.iv1, R.id.tv1}, {R.id.iv2, R.id.tv2}, {R.id.iv3, R.id.tv3}, {R.id.iv4, R.id.tv4}};

  /**
   * Package-private, so a binding class in this package can assign the views.
   */
  TextView matching_num;
  RecyclerView recyclerView;
  CircleImageView leftHeadIv;
  CircleImageView rightHeadIv;

  @Override
  protected int getContentView() {
    return R.layout.fragment_soul_man_matching_success;
  }

  // A click on an icon or on its label selects that choice and clears the others.
  public void onViewClicked(View view) {
    // Clicking tv2 selects iv2 and tv2 and unselects the other six views. An id that is not in the
    // table clears all eight. getView() must be non-null, so this only works while the fragment's
    // view exists.
    for (int[] choice : CHOICES) {
      boolean chosen = view.getId() == choice[0] || view.getId() == choice[1];
      for (int id : choice) {
        getView().findViewById(id).setSelected(chosen);
      }
    }
  }
}
