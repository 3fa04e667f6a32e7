/*
 * Drives SoulManActivity's single container through its pages, reading the current page from
 * soul_man_container each time. Time moves only through ShadowLooper; idle steps in 10 ms slices
 * so delayed posts made along the way fire in order. Pages change either on a timer or when a
 * PageEvent is posted on the default EventBus. Two tests pause ShadowChoreographer so frame
 * callbacks don't move the clock. Each test assigns controller, which closeHost tears down
 * afterwards.
 */
package com.ixnonia.tanshe.soul.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.soul.PageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The soul-match host: watch page, then the select grid, then the reject page. */
@RunWith(RobolectricTestRunner.class)
public class SoulManActivityTest {

    private ActivityController<SoulManActivity> controller;

    @After
    public void closeHost() {
        // Every test must set controller first, since this dereferences it.
        controller.pause().stop().destroy();
    }

    private Fragment page() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.soul_man_container);
    }

    // In 10 ms steps, so that work posted meanwhile (frames, delayed reveals) runs on time.
    private static void idle(long millis) {
        // For example, idle(160) runs 16 slices of 10 ms.
        for (long t = 0; t < millis; t += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void watchCountsToNineThenSelectThenATapShowsReject() {
        controller = Robolectric.buildActivity(SoulManActivity.class).setup();
        SoulManWatchGirlFragment watch = (SoulManWatchGirlFragment) page();
        // The watch banner holds nine pages.
        assertEquals(9, watch.banner.getViewPager().getAdapter().getCount());

        // After 20 s the counter reads "9" and the watch page is still shown.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("9", watch.positionTv.getText().toString());
        assertSame(watch, page());

        // Three more seconds, 23 s in all, replace it with the select grid.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        SoulManSelectFragment select = (SoulManSelectFragment) page();
        // Two seconds let the tiles appear before the fifth one, index 4, is tapped.
        idle(2000);
        select.recyclerView.getChildAt(4).performClick();
        idle(20);
        assertTrue(page() instanceof SoulManRejectFragment);
    }

    @Test
    public void selectGridRevealsNineNumberedTilesInTurn() {
        // Frames wait for the clock, so the tiles' animations don't run time forward.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(SoulManActivity.class).setup();
        // Jumps straight to the select grid by posting its tag.
        EventBus.getDefault().post(new PageEvent(SoulManSelectFragment.TAG));
        idle(100);
        RecyclerView grid = ((SoulManSelectFragment) page()).recyclerView;
        // After 100 ms all nine tiles are laid out but none is visible yet.
        assertEquals(9, grid.getChildCount());
        assertEquals(0, shown(grid));

        // At 260 ms one tile shows; the rest follow about 160 ms apart.
        idle(160);
        assertEquals(1, shown(grid));
        assertEquals(View.VISIBLE, grid.getChildAt(0).getVisibility());

        // Nine more intervals reveal every tile, numbered 1 to 9 in order.
        idle(9 * 160);
        assertEquals(9, shown(grid));
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) grid.getChildAt(i).findViewById(R.id.position_tv)).getText().toString());
        }
    }

    @Test
    public void aNewListWhileTilesAreRevealedShowsItsTilesOrNoneWhenEmpty() {
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(SoulManActivity.class).setup();
        EventBus.getDefault().post(new PageEvent(SoulManSelectFragment.TAG));
        // 260 ms leaves the reveal partway through, with one tile shown.
        idle(260);
        RecyclerView grid = ((SoulManSelectFragment) page()).recyclerView;
        SoulManSelectAdapter adapter = (SoulManSelectAdapter) grid.getAdapter();
        assertEquals(1, shown(grid));

        // A new nine-item list mid-reveal still ends with all nine shown within ten intervals.
        adapter.setList(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i")));
        idle(10 * 160);
        assertEquals(9, grid.getChildCount());
        assertEquals(9, shown(grid));

        // A two-item list, then an empty one 100 ms later, leaves the grid with no children once
        // three intervals pass.
        adapter.setList(new ArrayList<>(Arrays.asList("a", "b")));
        idle(100);
        adapter.setList(new ArrayList<>());
        idle(3 * 160);
        assertEquals(0, grid.getChildCount());
    }

    /**
     * Counts VISIBLE children, since hidden tiles are still laid out.
     */
    private static int shown(RecyclerView grid) {
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }
}
