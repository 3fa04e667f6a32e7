/*
 * Lays its tab buttons in one horizontal LinearLayout inside the scroll view, since a
 * HorizontalScrollView holds a single child. addToolItemView asks the subclass for a new button,
 * lets it set that button up for the page set and appends it. The listener from
 * setOnToolBarItemClickListener is kept in mItemClickListeners for the subclass.
 */
package com.ixnonia.tanshe.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixnonia.tanshe.chat.ui.keyboard.data.PageSetEntity;

/**
 * The tab strip of the emoticon panel: one button per page set, made and filled by the subclass;
 * a tap reports the page set to the listener.
 */
public abstract class EmoticonsToolBarView extends HorizontalScrollView {

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected int mBtnWidth;
    protected OnToolBarItemClickListener mItemClickListeners;

    private final LinearLayout row;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // 48 dp in pixels, e.g. 96 at density 2.0; the cast to int drops any fraction.
        mBtnWidth = (int) (48 * getResources().getDisplayMetrics().density);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract View getCommonItemToolBtn();

    protected abstract void initItemToolBtn(View view, int iconRes, PageSetEntity pageSetEntity, OnClickListener onClickListener);

    /** Adds the tab of a page set. */
    public void addToolItemView(PageSetEntity pageSetEntity) {
        View view = getCommonItemToolBtn();
        // No icon resource (0) and no click listener are passed, so the tab's icon and its clicks
        // depend on what initItemToolBtn does with the page set.
        initItemToolBtn(view, 0, pageSetEntity, null);
        row.addView(view);
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        // Only one listener is kept; a new one replaces the old.
        mItemClickListeners = listener;
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
