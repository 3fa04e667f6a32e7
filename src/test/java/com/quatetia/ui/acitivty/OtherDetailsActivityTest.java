/*
 * Opens a user's profile screen from the userid extra. Its list has a header row with the user's
 * fields, followed by that user's posts. Liking a post saves the user in the local liked and
 * follow tables and swaps the like icon, and the chat button opens CharActivity for that user. The
 * menu's first item opens the report screen and its second writes the user into the liked table.
 * For a user with no posts, the second item leaves the liked table as it was.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** A user's profile: header and posts from the "userid" extra, like, chat and the menu. */
@RunWith(RobolectricTestRunner.class)
public class OtherDetailsActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    private static void menu(OtherDetailsActivity details, int item) {
        click(details, R.id.iv_menu);
        // The item is clicked by position with a null view, and the same index is passed as both
        // position and id.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
    }

    @Test
    public void showsTheUserAndTheirPostsToLikeChatOrReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherDetailsActivity.class).putExtra("userid", "1001");
        OtherDetailsActivity details = Robolectric.buildActivity(OtherDetailsActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) details.findViewById(R.id.recylerview);
        // The three items are the header and two of 1001's posts.
        ApiServerRule.waitFor(() -> list.getAdapter().getItemCount() == 3);
        View head = list.getChildAt(0);
        // The expected age is read from the store, so the check does not depend on the day the
        // test runs.
        assertEquals(Arrays.asList("林小雨", "女", server.server().store.users.get("1001").age(), "广东 深圳",
                "新学的咖啡拉花，像不像一只猫？", "#谈恋爱", "#全职人员"), Arrays.asList(texts(head, R.id.iv_name).get(0),
                texts(head, R.id.tv_sex).get(0), texts(head, R.id.tv_age).get(0), texts(head, R.id.tv_position).get(0),
                texts(head, R.id.tv_label).get(0), texts(head, R.id.tv_wenan).get(0), texts(head, R.id.tv_wenan_two).get(0)));
        View row = list.getChildAt(1);
        // A post's time is shown to the minute.
        assertEquals("2024-05-04 09:05", texts(row, R.id.tv_day).get(0));

        row.findViewById(R.id.ll_enjoy).performClick();
        assertEquals("已添加到喜欢", ShadowToast.getTextOfLatestToast());
        // The like is stored locally as a liked row keyed by user id and holding the nickname,
        // plus a follow row marked followed.
        assertEquals("林小雨", IndexConfig.getmDaoSession().getMyLoveBeanDao().load("1001").getNickname());
        assertTrue(IndexConfig.getmDaoSession().getFollowBeanDao().load("1001").getIsfolloew());
        assertEquals(R.mipmap.debug_love_pre, HomeTabTest.drawn(row.findViewById(R.id.iv_enjoy_press)));
        row.findViewById(R.id.ll_char).performClick();
        Intent chat = next(details, CharActivity.class).get().getIntent();
        assertEquals(Arrays.asList("1001", "林小雨", "1"), Arrays.asList(chat.getStringExtra("userid"),
                chat.getStringExtra("nickname"), chat.getStringExtra("flag")));

        menu(details, 0);
        assertEquals("1001", next(details, ReportActivity.class).get().getIntent().getStringExtra("userid"));
        // The liked table is cleared first, so the row found after the menu's second item can only
        // have been written by that item.
        IndexConfig.getmDaoSession().getMyLoveBeanDao().deleteAll();
        menu(details, 1);
        assertEquals("林小雨", IndexConfig.getmDaoSession().getMyLoveBeanDao().load("1001").getNickname());
    }

    @Test
    public void theMenuOfAUserWithoutPostsLeavesTheLikesAsTheyWere() {
        // The added user has only a nickname and no posts, and the menu's second item must then
        // leave no liked row for them.
        String id = server.server().store.addUser("pw", Collections.singletonMap("nickname", "新来的")).id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherDetailsActivity.class).putExtra("userid", id);
        OtherDetailsActivity details = Robolectric.buildActivity(OtherDetailsActivity.class, intent).setup().get();
        menu(details, 1);
        assertNull(IndexConfig.getmDaoSession().getMyLoveBeanDao().load(id));
    }
}
