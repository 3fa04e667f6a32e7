/*
 * Feeds a RecyclerView ten rows. Position 0 inflates the title layout, and positions 1 to 9
 * inflate the select-page tile and show their own position as text. Nothing comes from data, so
 * the content never changes.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/**
 * The reject page's grid: a title row (view type 0) over the nine tiles of the select page.
 */
public class SoulManRejectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TILES = 9;

  @Override
  public int getItemViewType(int position) {
    // Only view types 0 and 1 exist; onCreateViewHolder maps 0 to the title layout and everything
    // else to a tile.
    return position == 0 ? 0 : 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = viewType == 0 ? R.layout.item_soul_man_reject_title : R.layout.item_soul_man_select;
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the holder,
    // and views are looked up again on each bind.
    return new RecyclerView.ViewHolder(view) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The title row is left as inflated. The tile at position 3 shows "3", so tiles are numbered 1
    // to 9.
    if (position > 0) {
      ((TextView) holder.itemView.findViewById(R.id.position_tv)).setText(String.valueOf(position));
    }
  }

  @Override
  public int getItemCount() {
    // One title row plus TILES tiles gives 10 rows.
    return 1 + TILES;
  }
}
