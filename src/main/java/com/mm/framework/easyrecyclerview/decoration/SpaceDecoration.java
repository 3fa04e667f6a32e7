/*
 * Gives each child offsets of space pixels, decided by three flags. The leading gap on every item
 * except the first is what separates items; the first item's leading gap and the last item's
 * trailing gap are optional.
 */
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space between the items of a linear list. By default there is space before the first item and
 * after the last one (setPaddingStart, setPaddingHeaderFooter) and none on the two sides across the
 * list (setPaddingEdgeSide).
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels, used for every gap: between items, at the ends and on the sides.
     */
    private final int space;
    private boolean paddingEdgeSide;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = true;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    /** Space before the first item. */
    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    /** Space after the last item. */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Every item except the first gets space before it. getChildAdapterPosition gives -1 for a
        // view that is no longer in the adapter, and such a view is treated like the first.
        int before = position > 0 || paddingStart ? space : 0;
        // Example, vertical, space 8, three items, default flags: item 0 gets top 8, item 1 gets
        // top 8, and item 2 gets top 8 and bottom 8.
        int after = position == state.getItemCount() - 1 && paddingHeaderFooter ? space : 0;
        int side = paddingEdgeSide ? space : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so a horizontal grid also takes the
        // horizontal branch. Every other manager gets the vertical one.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // Horizontal: before and after become left and right, and side becomes top and bottom.
            outRect.set(before, side, after, side);
        } else {
            outRect.set(side, before, side, after);
        }
    }
}
