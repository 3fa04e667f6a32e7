/*
 * Scroll listener that calls onLoadMore once the last row comes into view while scrolling down. It
 * then stays quiet until setFinish, so a page that never calls setFinish stops all further
 * loading.
 */
package com.ixnonia.tanshe.home.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the user scrolls down to the last row. Once asked, it waits for
 * setFinish() before asking again; setLoadEnable(false) stops it.
 */
public class RecyclerListener extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private final LoadMoreListener listener;
    /**
     * Starts true. Callers set it false when the server has no more pages.
     */
    private boolean loadEnable = true;
    private boolean loading;

    public RecyclerListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    /** The page asked for has arrived (or failed). */
    public void setFinish() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count (dy > 0). Upward scrolls and the zero-distance calls on
        // layout never load.
        if (!loadEnable || loading || dy <= 0) {
            return;
        }
        // The cast requires a LinearLayoutManager or subclass, such as GridLayoutManager. Any
        // other manager throws ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 20 rows, last visible position 19 meets 19 and triggers a load. loading is set
        // before the call so that scroll events during the load do not ask again.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            loading = true;
            listener.onLoadMore();
        }
    }
}
