/*
 * Tests the search form SearchScreenActivity and the paged list SearchResultActivity against users
 * added to the rule's Store. Users are added with sex 2 and a birthday chosen so that their age is
 * the requested number of years. The form's pickers are driven through the two ListView columns of
 * the popup and its radio group. The Intent the form starts is checked, then fed to a result
 * activity built directly. Paging is driven by scrolling, and a page failure is provoked by
 * pointing the base URL property at port 1 for one request.
 */
package com.ixnonia.tanshe.home;

import static com.quatetia.ui.acitivty.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.home.ui.activity.OtherUserInfoActivity4;
import com.ixnonia.tanshe.home.ui.activity.SearchResultActivity;
import com.ixnonia.tanshe.home.ui.activity.SearchScreenActivity;
import com.quatetia.base.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** The search form and the result list it opens, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    private String addUser(String nickname, int age, String area, String married) {
        Map<String, String> info = new HashMap<>();
        info.put("nickname", nickname);
        info.put("sex", "2");
        // Going back one extra day puts the birthday just past its anniversary. Born 26 years and
        // one day ago gives an age of 26 whether or not the birthday itself counts.
        info.put("birthday", LocalDate.now().minusYears(age).minusDays(1).toString());
        info.put("area", area);
        info.put("married", married);
        return server.server().store.addUser("pw", info).id;
    }

    /** Picks the entries of the two columns of the picker that the click opens. */
    private static void pick(Activity activity, int id, int first, int second) {
        click(activity, id);
        ApiServerRule.waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        // The popup's content view holds the two columns as its first two children, each a
        // ListView, picked here by position.
        ViewGroup columns = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) columns.getChildAt(0)).performItemClick(null, first, 0);
        ((ListView) columns.getChildAt(1)).performItemClick(null, second, 0);
    }

    /** Clicks after the looper has run, which re-enables the bindings' debounced clicks. */
    private static void click(Activity activity, int id) {
        // The idle comes before the click here, so the work the click posts stays pending until
        // the next call or wait runs the looper.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    /** The Intent SearchScreenActivity sends for a user id and a region, no age and no marital status. */
    private static Intent sent(String userid, String address) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("userid", userid)
                .putExtra("age", (String) null).putExtra("address", address).putExtra("married", "").putExtra("canxxoo", "");
    }

    private static SearchResultActivity results(Intent intent) {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Ends on rows or on the empty view, so it returns for both a filled result and an empty
        // one.
        ApiServerRule.waitFor(() -> rows(activity) > 0 || activity.findViewById(R.id.none_data_view).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Scrolls up a little, then down to the end (a scroll down to the last row asks for the next page). */
    private static void scrollDown(RecyclerView list) {
        list.scrollBy(0, -50);
        // Going up first means every call makes a downward scroll that ends on the last row, even
        // when the list already sits at its end.
        list.scrollBy(0, 100000);
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void formSendsThePicksAndTheResultsShowOnlyTheMatchingUsersWhosePageARowOpens() {
        // Only the first user matches every pick. The others differ in age (40), in city, or in
        // marital status 2.
        String match = addUser("武汉甲", 26, "湖北 武汉", "1");
        addUser("武汉乙", 40, "湖北 武汉", "1");
        addUser("宜昌丙", 26, "湖北 宜昌", "1");
        addUser("武汉丁", 27, "湖北 武汉", "2");

        SearchScreenActivity form = Robolectric.buildActivity(SearchScreenActivity.class).setup().get();
        click(form, R.id.tv_search);
        assertEquals("请选择搜索条件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Indices count from each column's first value. 25 - 18 = 7 picks 25 in an age column that
        // starts at 18, and 30 - 25 = 5 picks 30 in a second column that starts at the first pick.
        pick(form, R.id.item_select_age, 25 - 18, 30 - 25);
        pick(form, R.id.item_select_address, 17, 0);
        assertEquals("25岁 - 30岁", text(form, R.id.tv_select_age));
        assertEquals("湖北 武汉", text(form, R.id.tv_select_address));
        // The second marital option is sent as married 1, which is the status of the matching
        // user.
        click(form, R.id.radio_marital_status_item2);
        click(form, R.id.tv_search);
        Intent sent = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), sent.getComponent().getClassName());
        // The age range is sent as "min:max", here 25:30.
        assertEquals("25:30", sent.getStringExtra("age"));
        assertEquals("湖北 武汉", sent.getStringExtra("address"));
        assertEquals("1", sent.getStringExtra("married"));
        assertEquals("", sent.getStringExtra("userid"));
        assertEquals("", sent.getStringExtra("canxxoo"));

        SearchResultActivity result = results(sent);
        assertEquals(1, rows(result));
        View row = ((RecyclerView) result.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("武汉甲", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        // The follow marker starts hidden. Posting a RefreshUserFollowEvent with Y for the opened
        // user makes that row's marker visible.
        assertEquals(View.GONE, row.findViewById(R.id.tv_followed).getVisibility());
        row.performClick();
        Intent opened = shadowOf(result).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity4.class.getName(), opened.getComponent().getClassName());
        assertEquals(match, opened.getStringExtra("userid"));
        EventBus.getDefault().post(new RefreshUserFollowEvent(match, "Y"));
        ApiServerRule.waitFor(() -> ((RecyclerView) result.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.tv_followed).getVisibility() == View.VISIBLE);

        // Reset clears the pickers and the radio group, so searching again only shows the prompt
        // and starts nothing.
        click(form, R.id.tv_reset);
        assertEquals("选择年龄", text(form, R.id.tv_select_age));
        assertEquals(-1, ((RadioGroup) form.findViewById(R.id.radio_marital_status)).getCheckedRadioButtonId());
        click(form, R.id.tv_search);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void pagesLoadOnScrollAndAFailedPageIsAskedForAgain() {
        // Twenty-five users aged 21 to 45 in one region. With pages of ten, the list grows from 10
        // to 20 to 25 rows.
        for (int i = 1; i <= 25; i++) {
            addUser("林芝" + i, 20 + i, "西藏 林芝", "1");
        }
        SearchResultActivity result = results(sent("", "西藏 林芝"));
        RecyclerView list = result.findViewById(R.id.recycler_view);
        assertEquals(10, rows(result));

        String url = System.getProperty(OkHttpUtils.BASE_URL_PROPERTY);
        // With the base URL at port 1 on the loopback address, the next page request fails. Its
        // toast ends the wait, and the count stays at 10.
        System.setProperty(OkHttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        scrollDown(list);
        ApiServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(10, rows(result));

        System.setProperty(OkHttpUtils.BASE_URL_PROPERTY, url);
        // With the URL restored, the page that failed is asked for again, so the count reaches 20
        // and then 25 with nothing skipped.
        scrollDown(list);
        ApiServerRule.waitFor(() -> rows(result) == 20);
        scrollDown(list);
        ApiServerRule.waitFor(() -> rows(result) == 25);
    }

    @Test
    public void noMatchShowsTheEmptyView() {
        // A search by user id 999999 with no region matches none of the users, so the empty view
        // shows and the adapter has no rows.
        SearchResultActivity result = results(sent("999999", null));
        assertEquals(View.VISIBLE, result.findViewById(R.id.none_data_view).getVisibility());
        assertEquals(0, rows(result));
    }
}
