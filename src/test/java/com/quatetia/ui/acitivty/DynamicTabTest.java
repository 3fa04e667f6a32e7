/*
 * Robolectric tests of tab 1's two post feeds and the topic screen they open, against the store of
 * the per-test server. post() adds posts to that store before sign-in, so the first load already
 * includes them. row() reaches a row by adapter position, so that row must already be laid out.
 * The paging tests scroll to the end and use HomeTabTest.pageOn and settle to run load-more's
 * delayed requests until the list stops growing, and then check that it never grows again.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.HomeTabTest.drawn;
import static com.quatetia.ui.acitivty.HomeTabTest.page;
import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.impl.RecentFragment;
import com.quatetia.base.impl.RecommendFragment;
import com.quatetia.entity.LiveBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/** The dynamic tab: the "推荐" and "附近" post feeds, and the topic screen they open. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabTest {

    /**
     * The rule gives each test a fresh server, so the posts added by post() never carry over to
     * another test.
     */
    @Rule
    public ApiServerRule server = new ApiServerRule();

    private static View row(View feed, int position) {
        RecyclerView list = (RecyclerView) feed.findViewById(R.id.rv_userhome);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // must scroll to the position first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Store.Post post(String userid, String content, String... pictures) {
        Store.Post p = new Store.Post();
        p.content = content;
        p.created_at = "2024-06-01 12:00";
        p.source_list = Arrays.asList(pictures);
        // The store attaches the post to the user and returns it, so a test can set more fields
        // afterwards, such as topic_id.
        return server.server().store.addPost(userid, p);
    }

    @Test
    public void recommendRowLikesChatsAndOpensTheProfileAndPictures() {
        // The picture URL points at the test server, so the image requests stay on the local
        // server.
        String picture = OkHttpUtils.getBaseUrl() + "/files/1.png";
        post("1002", "两张照片", picture, picture);
        MainActivity main = signIn();
        View dynamic = tab(main, 1);
        ApiServerRule.waitFor(() -> !texts(page(main, 1, RecommendFragment.class), R.id.tv_name).isEmpty());
        View row = row(page(main, 1, RecommendFragment.class), 0);
        assertEquals(Arrays.asList("陈默", "两张照片"), Arrays.asList(texts(row, R.id.tv_name).get(0), texts(row, R.id.tv_label).get(0)));

        ImageView heart = (ImageView) row.findViewById(R.id.iv_enjoy_press);
        assertEquals(R.mipmap.debug_click_enjoy, drawn(heart));
        row.findViewById(R.id.ll_enjoy).performClick();
        assertEquals("已添加到喜欢", ShadowToast.getTextOfLatestToast());
        // Tapping the like area swaps the empty heart for the pressed one and stores the like and
        // the follow record.
        assertEquals(R.mipmap.debug_love_pre, drawn(heart));
        assertEquals("陈默", IndexConfig.getmDaoSession().getMyLoveBeanDao().load("1002").getNickname());
        assertTrue(IndexConfig.getmDaoSession().getFollowBeanDao().load("1002").getIsfolloew());

        row.findViewById(R.id.img_head).performClick();
        assertEquals("1002", next(main, OtherDetailsActivity.class).get().getIntent().getStringExtra("userid"));
        row.findViewById(R.id.ll_char).performClick();
        Intent chat = next(main, CharActivity.class).get().getIntent();
        // A chat opened from a feed row carries flag "1".
        assertEquals(Arrays.asList("1002", "陈默", "1"), Arrays.asList(chat.getStringExtra("userid"),
                chat.getStringExtra("nickname"), chat.getStringExtra("flag")));

        RecyclerView pictures = (RecyclerView) row.findViewById(R.id.rv_secondview);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.getChildAt(1).findViewById(R.id.riv_pic).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        // Tapping the second picture opens a dialog that holds a full-size image view.
        assertTrue(full.isShowing() && full.findViewById(R.id.iv_pic) != null);

        dynamic.findViewById(R.id.iv_camera).performClick();
        next(main, CreamActivity.class);
    }

    @Test
    public void recommendAndRecentPageOnToTheEnd() throws InterruptedException {
        // 25 added posts plus the seeded ones make 30. The first page shows 20, and one load-more
        // brings the last 10.
        for (int i = 0; i < 25; i++) {
            post("1003", "第" + i + "条");
        }
        MainActivity main = signIn();
        tab(main, 1);
        ApiServerRule.waitFor(() -> !texts(page(main, 1, RecommendFragment.class), R.id.tv_name).isEmpty());
        RecyclerView list = (RecyclerView) page(main, 1, RecommendFragment.class).findViewById(R.id.rv_userhome);
        assertEquals(20, list.getAdapter().getItemCount());
        HomeTabTest.pageOn(list, 30);
        list.scrollToPosition(29);
        ShadowLooper.idleMainLooper();
        // Row 29 holds a seeded post's text, so the added posts come before the seeded ones in
        // this feed.
        assertEquals("胡同里的午后", texts(row(page(main, 1, RecommendFragment.class), 29), R.id.tv_label).get(0));
        RecyclerView recent = (RecyclerView) page(main, 1, RecentFragment.class).findViewById(R.id.rv_userhome);
        ApiServerRule.waitFor(() -> recent.getAdapter() != null);
        HomeTabTest.pageOn(recent, 30);
        recent.scrollToPosition(29);
        HomeTabTest.settle(); // the empty page after the last posts ends load-more, so later posts come in no second time
        for (int i = 0; i < 200; i++) {
            post("1002", "新的" + i);
        }
        HomeTabTest.settle();
        // Both lists stay at 30 after 200 new posts, which shows that the ended load-more sends no
        // further request.
        assertEquals(Arrays.asList(30, 30), Arrays.asList(list.getAdapter().getItemCount(), recent.getAdapter().getItemCount()));
    }

    @Test
    public void recentShowsPostsAndItsTopicLinksOpenTheTopicWithItsType() {
        MainActivity main = signIn();
        tab(main, 1);
        ApiServerRule.waitFor(() -> !texts(page(main, 1, RecentFragment.class), R.id.tv_name).isEmpty());
        View recent = page(main, 1, RecentFragment.class);
        assertEquals("苏晴", texts(row(recent, 0), R.id.tv_name).get(0));
        // The day text joins the post time and a distance in whole kilometres, so the pattern
        // accepts any number of km.
        assertTrue(texts(row(recent, 0), R.id.tv_day).get(0).matches("2024-05-04 19:30,\\d+km"));

        recent.findViewById(R.id.tv_live).performClick();
        LiveActivity live = next(main, LiveActivity.class).get();
        // The topic link in the recent feed opens the topic screen with type "new", while the
        // label link below opens it with type "hot".
        assertEquals("new", live.getIntent().getStringExtra("type"));
        assertEquals("#为美好生活拍上照片", ((TextView) live.findViewById(R.id.tv_title)).getText().toString());
        ApiServerRule.waitFor(() -> !texts(live.getWindow().getDecorView(), R.id.tv_label).isEmpty());
        assertEquals("今天的晚霞好看到想分享给所有人", texts(live.getWindow().getDecorView(), R.id.tv_label).get(0));
        assertEquals(3, ((RecyclerView) live.findViewById(R.id.recylerview)).getAdapter().getItemCount()); // topic 1
        recent.findViewById(R.id.tv_label).performClick();
        assertEquals("hot", next(main, LiveActivity.class).get().getIntent().getStringExtra("type"));
    }

    @Test
    public void aTopicPagesOnWithOnlyItsOwnPosts() {
        for (int i = 0; i < 40; i++) {
            // Each post gets its topic only after the store has added it, giving 40 posts for each
            // of two topics.
            post("1003", "话题一 " + i).topic_id = "1";
            post("1004", "话题二 " + i).topic_id = "2";
        }
        MainActivity main = signIn();
        tab(main, 1);
        page(main, 1, RecentFragment.class).findViewById(R.id.tv_live).performClick();
        RecyclerView list = (RecyclerView) next(main, LiveActivity.class).get().findViewById(R.id.recylerview);
        // The first load shows 35 of topic 1's 43 posts.
        ApiServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 35);
        HomeTabTest.pageOn(list, 43); // 40 and the 3 seed posts of topic 1
        List<String> shown = ((BaseQuickAdapter<LiveBean.ListBean, ?>) list.getAdapter()).getData().stream()
                .map(LiveBean.ListBean::getContent).collect(Collectors.toList());
        // 43 distinct contents show that no page was appended twice, and the next check shows that
        // none came from the other topic.
        assertEquals(43, new HashSet<>(shown).size());
        assertFalse(shown.stream().anyMatch(c -> c.startsWith("话题二")));
    }
}
