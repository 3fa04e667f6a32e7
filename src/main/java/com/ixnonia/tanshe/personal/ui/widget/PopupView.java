/*
 * Builds and shows a half-screen bottom popup with two lists side by side. The left list holds the
 * first-level entries; picking one refills the right list from the map, and picking there closes
 * the popup and reports the pair. The current left choice is kept in a one-element array that both
 * click handlers share.
 */
package com.ixnonia.tanshe.personal.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A two-column picker at the bottom of the screen: a tap on the left column lists its entries on the
 * right; a tap on the right closes the picker and reports both choices.
 */
public class PopupView {

    public interface OnSelectListener {
        void onSelect(String first, String second);
    }

    /**
     * first must hold at least one entry and second a list for every entry of first, since the
     * right list is filled from second.get without a check. Trace: first ["A","B"], a tap on B
     * then on "b2" reports onSelect("B", "b2").
     */
    public void showWindow(Activity activity, List<String> first, HashMap<String, List<String>> second, OnSelectListener listener) {
        LinearLayout root = new LinearLayout(activity);
        ListView left = new ListView(activity);
        ListView right = new ListView(activity);
        // Weight 1 each with zero width splits the width evenly between the two lists.
        root.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Full width, half the screen height; focusable true so the popup takes touches and back
        // presses.
        PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background set above, a touch outside closes the popup without a
        // report.
        window.setOutsideTouchable(true);

        // A one-element array, because the lambdas below can only capture effectively final
        // variables yet must update the choice.
        String[] chosen = {first.get(0)};
        ArrayAdapter<String> rightAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(second.get(chosen[0])));
        right.setAdapter(rightAdapter);
        left.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_activated_1, first));
        left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The first row is marked to match the right list, which already holds its entries.
        left.setItemChecked(0, true);
        left.setOnItemClickListener((parent, view, position, id) -> {
            chosen[0] = first.get(position);
            rightAdapter.clear();
            // Choosing on the left only refills the right list; nothing is reported until a right
            // entry is tapped.
            rightAdapter.addAll(second.get(chosen[0]));
        });
        right.setOnItemClickListener((parent, view, position, id) -> {
            // Closed before reporting, so a listener that opens another window does so over a
            // dismissed popup.
            window.dismiss();
            listener.onSelect(chosen[0], rightAdapter.getItem(position));
        });
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
