/*
 * Shows SoulManRejectAdapter in a three-column grid in which view type 0 fills a whole row and
 * every other type takes one cell. Each item gets an 11 dp top gap. lazyFetchData and initData do
 * nothing, so the adapter is never given data here.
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

public class SoulManRejectFragment extends MichatBaseFragment {

  public static final String TAG = SoulManRejectFragment.class.getSimpleName();

  RecyclerView recyclerView;
  private SoulManRejectAdapter adapter;

  static class Decoration extends RecyclerView.ItemDecoration {

    /**
     * Converted once, when the class loads, using the application context rather than any
     * activity.
     */
    private static final int DP_11 = DimenUtil.dp2px(MiChatApplication.getContext(), 11.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Only the top inset is set; the other sides keep the values super left.
      outRect.top = DP_11;
    }
  }


  @Override
  protected void initView() {
    adapter = new SoulManRejectAdapter();

    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
    // View type 0 spans the whole row
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // With 3 spans, a type-0 item returns 3 and sits alone on its row, and other items return
        // 1 and fill three to a row. Types 1, 1, 0, 1 lay out as two cells, then a full row, then
        // one cell.
        return adapter.getItemViewType(position) == 0 ? 3 : 1;
      }
    });

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new Decoration());
  }


  @Override
  protected void lazyFetchData() {

  }

  @Override
  protected int getContentView() {
    return R.layout.fragment_soul_man_reject;
  }

  @Override
  protected void initData() {

  }
}
