/*
 * Shows SoulManSelectAdapter in a three-column grid. Each item has a 4 dp top inset and 2 dp side
 * insets. lazyFetchData and initData do nothing, so the adapter keeps its nine placeholders.
 */
package com.ixnonia.tanshe.soul.man;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.utils.DimenUtil;

public class SoulManSelectFragment extends MichatBaseFragment {

  public static final String TAG = SoulManSelectFragment.class.getSimpleName();

  RecyclerView recyclerView;
  private SoulManSelectAdapter adapter;

  static class Decoration extends RecyclerView.ItemDecoration {
    /**
     * Both sizes are converted once, when the class loads, from the application context.
     */
    private static int DP_4 = DimenUtil.dp2px(MiChatApplication.getContext(), 4.0F);
    private static int DP_2 = DimenUtil.dp2px(MiChatApplication.getContext(), 2.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);

      parent.getChildAdapterPosition(view);

      // Every item gets the same insets, so two neighbouring cells are 2 + 2 = 4 dp apart,
      // matching the 4 dp top gap.
      outRect.top = DP_4;
      outRect.left = DP_2;
      outRect.right = DP_2;
    }
  }


  @Override
  protected void initView() {
    adapter = new SoulManSelectAdapter();

    // With at most nine items, three columns give at most three full rows.
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new Decoration());
  }

  @Override
  protected void lazyFetchData() {

  }

  @Override
  protected int getContentView() {
    return R.layout.fragment_soul_man_select;
  }

  @Override
  protected void initData() {

  }
}
