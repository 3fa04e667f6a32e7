/*
 * Keeps the panels in a SparseArray keyed by int and switches them only through visibility. Adding
 * a panel hides it, toggling shows one after hiding all, and hideAllFuncView hides every panel it
 * knows.
 */
package com.ixnonia.tanshe.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The panel area under the keyboard's input row: of the panels added under a key, at most one
 * shows.
 */
public class FuncLayout extends LinearLayout {

    private final SparseArray<View> funcViews = new SparseArray<>();

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the panel under key, hidden; adds it here when it has no parent yet. */
    public void addFuncView(int key, View view) {
        // Reusing a key replaces the mapping; the older view stays where it is and is no longer
        // hidden by this class.
        funcViews.put(key, view);
        view.setVisibility(GONE);
        if (view.getParent() == null) {
            addView(view);
        }
    }

    /** Shows the panel of key in place of any other, or hides it when it is the one showing. */
    public void toggleFuncView(int key) {
        // Read before hideAllFuncView, which would otherwise have made every panel GONE; the key
        // must have been added, or get returns null.
        boolean show = funcViews.get(key).getVisibility() != VISIBLE;
        hideAllFuncView();
        if (show) {
            funcViews.get(key).setVisibility(VISIBLE);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(GONE);
        }
    }
}
