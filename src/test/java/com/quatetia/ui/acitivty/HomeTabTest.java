/*
 * Robolectric tests of tab 0's two user grids, plus helpers shared by the other screen tests.
 * texts walks a view tree collecting shown text, drawn reads which resource an image was made
 * from, and page finds a child fragment's view inside a tab. pageOn and settle advance the main
 * looper in 100 ms steps so that load-more's delayed requests and their answers go through. The
 * grid test checks that paging stops once an empty page ends load-more. The heart test checks that
 * a like is stored and still shows after the card is bound again.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;
import com.quatetia.base.impl.LoveFragment;
import com.quatetia.base.impl.XqinFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home tab: the "恋爱" and "暧昧" user grids. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The rule gives each test a fresh server, so the 225 users the grid test adds never reach
     * another test.
     */
    @Rule
    public ApiServerRule server = new ApiServerRule();

    /** The texts of the shown views with this id under root, in order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // isShown is false for a view that is hidden or sits under a hidden ancestor, so closed
        // panels add nothing. The walk is depth-first, so texts come out in child order.
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** The resource an ImageView shows. */
    static int drawn(View view) {
        // This works only for drawables created from a resource id, which Robolectric's shadow
        // records.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Scrolls to the last row and lets load-more's delay pass until the list holds count rows. */
    static void pageOn(RecyclerView list, int count) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ApiServerRule.waitFor(() -> {
            // Each poll moves the looper clock on by 100 ms so that load-more's delayed task can
            // run. The wait ends only when the count is exactly count, so overshooting it times
            // out.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == count;
        });
    }

    /** Lets load-more's delay pass about four times, with the answers, where the list asks for more. */
    static void settle() throws InterruptedException {
        // 20 rounds move the looper clock about 2 s in all. The short real sleep lets the server's
        // answers, which arrive on other threads, land between rounds.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The view of the page of this type in the main screen's tab {@code index}. */
    static View page(MainActivity main, int index, Class<? extends Fragment> type) {
        // The tab is found by the same "tab" plus index tag that tab() uses, and its child
        // fragments are searched for the first instance of the type.
        for (Fragment child : main.getSupportFragmentManager().findFragmentByTag("tab" + index).getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void loveShowsUsersPagesOnAndOpensAProfile() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            server.server().store.addUser("p", Collections.singletonMap("nickname", "用户" + i));
        }
        MainActivity main = signIn();
        ApiServerRule.waitFor(() -> texts(page(main, 0, LoveFragment.class), R.id.tv_name).contains("用户24"));
        View love = page(main, 0, LoveFragment.class);
        // The most recently added user comes first, so the 25 added users lead the grid, newest
        // first.
        assertEquals(Arrays.asList("用户24", "用户23"), texts(love, R.id.tv_name).subList(0, 2));
        RecyclerView grid = (RecyclerView) love.findViewById(R.id.recylerview);
        assertEquals(21, grid.getAdapter().getItemCount()); // header and the first 20 of 28
        // One more page brings the count to 29: the header plus all 28 users.
        pageOn(grid, 29);
        grid.scrollToPosition(28);
        ShadowLooper.idleMainLooper();
        // Position 28 is laid out only after scrolling to it and idling the looper, and it holds
        // the last seeded user.
        View last = grid.findViewHolderForAdapterPosition(28).itemView;
        assertEquals(Arrays.asList("陈默", "男,33,认真找一个能一起做饭的人"),
                Arrays.asList(texts(last, R.id.tv_name).get(0), texts(last, R.id.tv_wenan).get(0)));

        last.performClick();
        assertEquals("1002", next(main, OtherDetailsActivity.class).get().getIntent().getStringExtra("userid"));
        settle(); // the empty page after the last users ends load-more, so later users come in no second time
        for (int i = 0; i < 200; i++) {
            server.server().store.addUser("p", Collections.singletonMap("nickname", "新用户" + i));
        }
        settle();
        // Still 29: the 200 users added after load-more ended are never fetched.
        assertEquals(29, grid.getAdapter().getItemCount());
    }

    @Test
    public void xqinHeartStoresTheLikeAndShowsItFilled() {
        MainActivity main = signIn();
        ApiServerRule.waitFor(() -> !texts(page(main, 0, XqinFragment.class), R.id.tv_name).isEmpty());
        View xqin = page(main, 0, XqinFragment.class);
        RecyclerView grid = (RecyclerView) xqin.findViewById(R.id.recylerview);
        // The heart is the civ_pic image of the card at adapter position 1.
        ImageView heart = (ImageView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.civ_pic);
        assertEquals(R.mipmap.debug_love, drawn(heart));
        heart.performClick();
        assertEquals("已添加到喜欢~", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.debug_love_pre, drawn(heart));
        assertEquals("陈默", IndexConfig.getmDaoSession().getMyLoveBeanDao().load("1002").getNickname());
        // The heart tap stores the same like and follow records as the other like buttons, with
        // its own toast text.
        assertTrue(IndexConfig.getmDaoSession().getFollowBeanDao().load("1002").getIsfolloew());
        grid.getAdapter().notifyDataSetChanged(); // bound again, from the stored like
        ShadowLooper.idleMainLooper();
        // The card bound again still shows the filled heart, so binding reads the stored like and
        // not only the state the tap set.
        assertEquals(R.mipmap.debug_love_pre, drawn(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.civ_pic)));
    }
}
