/*
 * Robolectric tests of the main screen's tab 2, run against the local API server that
 * ApiServerRule starts for each test. Each test signs in as user 1001 through
 * CreamActivityTest.signIn, opens the tab with tab(), and then waits on cards() until the server's
 * answer has filled the list, because loads arrive asynchronously. likeTwice and assertChat hold
 * checks that both a card and the match screen must pass. They read the local DAO session that
 * IndexConfig holds, and the intents that next() captures from started activities.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.HomeTabTest.drawn;
import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The date tab: full-width user cards, their filters, and the "缘分匹配" screen. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTabTest {

    /**
     * The rule gives each test a fresh server, so posts, likes or reports made by one test never
     * reach the next.
     */
    @Rule
    public ApiServerRule server = new ApiServerRule();

    /** The tab's cards once the answer of the last request has replaced them. */
    private static RecyclerView cards(View tab, int count, String first) {
        RecyclerView cards = (RecyclerView) tab.findViewById(R.id.mRecycler);
        // Polls until three things hold together: an adapter is set, it has exactly count items,
        // and the first shown name is first. Matching the name as well as the count stops an older
        // answer of the same size from passing for the new one, for example a filter answer of 1
        // card followed by another of 1 card.
        ApiServerRule.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == count
                && texts(cards, R.id.tv_name).indexOf(first) == 0);
        return cards;
    }

    @Test
    public void cardsShowUsersAndEachFilterReloadsThem() {
        MainActivity main = signIn();
        View tab = tab(main, 2);
        // The first load holds five cards, and child 0 is the first laid-out card, whose position
        // and label texts are read from its own views.
        View card = cards(tab, 5, "苏晴").getChildAt(0);
        assertEquals(Arrays.asList("四川 成都", "火锅和电影"),
                Arrays.asList(texts(card, R.id.tv_position).get(0), texts(card, R.id.tv_label).get(0)));

        View purposes = tab.findViewById(R.id.ll_targer), identities = tab.findViewById(R.id.ll_identity);
        // isShown is false when a view or any ancestor is hidden, so both rows reading false means
        // the filter panel starts closed.
        assertTrue(!purposes.isShown() && !identities.isShown());
        click(main, R.id.delicate_targer);
        assertTrue(purposes.isShown() && identities.isShown());
        // Opening the panel also swaps the toggle's image, which drawn() reads back as the
        // resource it was created from.
        assertEquals(R.mipmap.debug_gold_open, drawn((ImageView) tab.findViewById(R.id.delicate_targer)));
        // Each radio choice sends a new request, and cards() waits for that answer: 1 card, then
        // 1, then 3, each led by a different user.
        click(main, R.id.rb_xiangqin);
        cards(tab, 1, "陈默");
        click(main, R.id.rb_jianzhi);
        cards(tab, 1, "苏晴");
        click(main, R.id.rb_lianai);
        cards(tab, 3, "林小雨");
        // A second tap on the same toggle closes both rows again.
        click(main, R.id.delicate_targer);
        assertTrue(!purposes.isShown() && !identities.isShown());
    }

    /** Taps a like twice: the first stores the user, the second is told it is already liked. */
    private static void likeTwice(View like, String userid, String nickname) {
        like.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again
        // The first tap stores the user in the liked table and marks a follow record, both keyed
        // by the user id.
        assertEquals("已添加到喜欢", ShadowToast.getTextOfLatestToast());
        assertEquals(nickname, IndexConfig.getmDaoSession().getMyLoveBeanDao().load(userid).getNickname());
        assertTrue(IndexConfig.getmDaoSession().getFollowBeanDao().load(userid).getIsfolloew());
        like.performClick();
        ShadowLooper.idleMainLooper();
        // The second tap only shows the duplicate message; the count of 1 below proves nothing was
        // stored twice.
        assertEquals("你已经添加喜欢，无须重复添加哦～", ShadowToast.getTextOfLatestToast());
        assertEquals(1, IndexConfig.getmDaoSession().getMyLoveBeanDao().count());
    }

    /**
     * A chat opened from a card carries flag "1", unlike the "mes" flag that the message tab
     * sends.
     */
    private static void assertChat(Intent chat, String userid, String nickname) {
        assertEquals(Arrays.asList(userid, nickname, "1"), Arrays.asList(chat.getStringExtra("userid"),
                chat.getStringExtra("nickname"), chat.getStringExtra("flag")));
    }

    @Test
    public void aCardOpensTheProfileSaysHiAndLikesOnce() {
        MainActivity main = signIn();
        View card = cards(tab(main, 2), 5, "苏晴").getChildAt(0);
        card.findViewById(R.id.civ_img).performClick();
        // The avatar opens the profile of the first card's user, id 1003.
        assertEquals("1003", next(main, OtherDetailsActivity.class).get().getIntent().getStringExtra("userid"));
        card.findViewById(R.id.iv_hi).performClick();
        assertChat(next(main, CharActivity.class).get().getIntent(), "1003", "苏晴");
        likeTwice(card.findViewById(R.id.iv_enjoy), "1003", "苏晴");
    }

    @Test
    public void theMatchShowsOneUserWithAScoreToOpenChatOrLike() {
        MainActivity main = signIn();
        tab(main, 2).findViewById(R.id.mate_targer).performClick();
        MateTargerActivity mate = next(main, MateTargerActivity.class).get();
        // The score is readable as soon as the screen starts, and the test only bounds it to
        // 80–100.
        int score = Integer.parseInt(((TextView) mate.findViewById(R.id.tv_grade)).getText().toString());
        assertTrue(score >= 80 && score <= 100);
        // The name arrives later than the score, so the test waits for it before reading it.
        ApiServerRule.waitFor(() -> ((TextView) mate.findViewById(R.id.tv_name)).length() > 0);
        String name = ((TextView) mate.findViewById(R.id.tv_name)).getText().toString();
        // The shown user is found in the server store by nickname, which gives the id and area the
        // screen must match; findFirst().get() fails the test if no stored user has that name.
        Store.User user = server.server().store.users.values().stream()
                .filter(u -> u.get("nickname").equals(name)).findFirst().get();
        String id = user.id;
        assertEquals(user.get("area"), ((TextView) mate.findViewById(R.id.tv_position)).getText().toString());

        click(mate, R.id.img_head);
        assertEquals(id, next(mate, OtherDetailsActivity.class).get().getIntent().getStringExtra("userid"));
        click(mate, R.id.iv_hi);
        assertChat(next(mate, CharActivity.class).get().getIntent(), id, name);
        likeTwice(mate.findViewById(R.id.iv_enjoy), id, name);
        // The dissatisfied button only closes the match screen.
        click(mate, R.id.btn_dissatisfied);
        assertTrue(mate.isFinishing());
    }
}
