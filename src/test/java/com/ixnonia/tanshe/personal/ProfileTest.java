/*
 * Tests the settings screens, the code-login fragment, and another user's page against
 * ApiServerRule, whose in-memory store the tests both seed and inspect. click idles the main
 * looper after each click. started consumes the next started intent and turns it into one "class
 * extras" string, so a table row compares a single value. host attaches a fragment to a bare
 * FragmentActivity. page opens user 1002's page while signed in as 1001. open clicks a control and
 * returns the view of the dialog with the given tag. Results that depend on the server are awaited
 * with ApiServerRule.waitFor polling a condition.
 */
package com.ixnonia.tanshe.personal;

import com.quatetia.IndexConfig;
import com.ixnonia.tanshe.newcall.VideoActivity;
import com.ixnonia.tanshe.home.ui.activity.OtherUserInfoActivity4;
import com.ixnonia.tanshe.douyin.OtherUserInfoFragment4;
import android.widget.TextView;
import android.os.Bundle;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.new_login.ui.fragment.CodeLoginFragment;
import com.ixnonia.tanshe.newcall.VoiceActivity;
import com.ixnonia.tanshe.personal.ui.activity.SystemSettingActivity;
import com.ixnonia.tanshe.personal.ui.activity.SystemSettingActivity2;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.DebugWebActivity;
import com.quatetia.ui.acitivty.ReportActivity;
import com.quatetia.ui.acitivty.UnsubscribePagerOneActivity;
import com.quatetia.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The settings screens, the login fragments and another user's profile page with its more sheet. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    /**
     * Public and static so other tests can share it; idling afterwards lets the work posted by the
     * click run before anything is checked.
     */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen {@code from} started last; null for none. */
    static String started(Activity from) {
        // Consumes the intent, so the next call returns the following start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The extras are printed through Bundle's toString. No extras yields "... null", and a
        // title yields "... Bundle[{title=...}]".
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getExtras();
    }

    /** The fragment, shown in a plain activity as its host would show it. */
    static <T extends Fragment> T host(T fragment) {
        // setup drives the bare host to resumed, so an added fragment gets its view at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches synchronously, so getView is non-null when host returns; a plain
        // commit would wait for the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void settingSwitchesAreKeptAcrossARestartAndSilenceCalls() {
        ActivityController<SystemSettingActivity> first = Robolectric.buildActivity(SystemSettingActivity.class).setup();
        // The four notification switches start checked and the disturb switch starts unchecked.
        int[] on = {R.id.sb_newmsgvoice, R.id.sb_newmsgshake, R.id.sb_newcallvoice, R.id.sb_newcallshake};
        for (int id : on) {
            assertTrue(checked(first.get(), id));
        }
        assertFalse(checked(first.get(), R.id.disturbenable));
        assertNotNull(((ImageView) first.get().findViewById(R.id.tbase_title_left)).getDrawable());
        // Turns message shake off and disturb on, then the title's back image finishes the screen.
        click(first.get().getWindow().getDecorView(), R.id.sb_newmsgshake);
        click(first.get().getWindow().getDecorView(), R.id.disturbenable);
        click(first.get().getWindow().getDecorView(), R.id.tbase_title_left);
        assertTrue(first.get().isFinishing());
        // Destroyed before rebuilding, so the second screen can only show what was stored, not
        // live state.
        first.pause().stop().destroy();

        SystemSettingActivity again = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertFalse(checked(again, R.id.sb_newmsgshake));
        assertTrue(checked(again, R.id.disturbenable));
        // The call-shake switch was untouched and stays checked.
        assertTrue(checked(again, R.id.sb_newcallshake));

        // An incoming voice call whose "value" carries only the two ids.
        Intent call = new Intent(again, VoiceActivity.class).putExtra("value", "{\"sends_id\":\"2005\",\"meet_id\":\"1000\"}");
        Robolectric.buildActivity(VoiceActivity.class, call).setup();
        // Call shake is still checked, so the silence here follows from the disturb switch turned
        // on above.
        assertFalse(shadowOf((Vibrator) again.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void settingsMenuOpensItsPages() {
        // Signs in as 1001; the password is stored alongside the id.
        SharedPreferencesUtil.putData("user_uuid", "1001");
        SharedPreferencesUtil.putData("user_password", "seed1001");
        SystemSettingActivity2 menu = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        View root = menu.getWindow().getDecorView();
        // Rows: clicked id, expected screen, expected extras text; null means the start carried no
        // extras.
        Object[][] rows = {{R.id.stv_newmsg, SystemSettingActivity.class, null},
                {R.id.stv_agreement, DebugWebActivity.class, "Bundle[{title=服务协议}]"},
                {R.id.stv_privacy, DebugWebActivity.class, "Bundle[{title=隐私政策}]"},
                {R.id.stv_sdk_explain, DebugWebActivity.class, "Bundle[{title=SDK调用详情}]"},
                {R.id.stv_delete, UnsubscribePagerOneActivity.class, null}};
        for (Object[] row : rows) {
            click(root, (Integer) row[0]);
            // started consumes each intent, so every row sees only its own click.
            assertEquals(((Class<?>) row[1]).getName() + " " + row[2], started(menu));
        }

        // Seeds the blacklist straight into the server store before the list screen loads it.
        server.server().store.users.get("1001").blacklist.add("1002");
        click(root, R.id.stv_denial);
        RecyclerView list = root.findViewById(R.id.easyrectclerview);
        // Waits until the loaded list has been given an adapter.
        ApiServerRule.waitFor(() -> list.getAdapter() != null);
        // Nothing lays the list out by itself here; measuring and laying it out in a 1000 by 1000
        // box creates the child that getChildAt(0) reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Tapping the blocked user opens their page with userid 1002.
        assertEquals(OtherUserInfoActivity4.class.getName() + " Bundle[{userid=1002}]", started(menu));
    }

    @Test
    public void codeLoginWaitsForTheAgreementBox() {
        View view = host(new CodeLoginFragment()).getView();
        // Before the box is checked, a click on uncheck_view only shows the prompt toast.
        click(view, R.id.uncheck_view);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        click(view, R.id.checkbox);
        // Checking the box hides uncheck_view.
        assertEquals(View.GONE, view.findViewById(R.id.uncheck_view).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** User 1002's page as signed-in user 1001 sees it, once it shows the name. */
    private static OtherUserInfoActivity4 page() {
        SharedPreferencesUtil.putData("user_uuid", "1001");
        SharedPreferencesUtil.putData("user_password", "seed1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity4.class).putExtra("userid", "1002");
        OtherUserInfoActivity4 page = Robolectric.buildActivity(OtherUserInfoActivity4.class, intent).setup().get();
        // The name arrives from the server and serves as the sign that the page has loaded.
        ApiServerRule.waitFor(() -> "陈默".equals(text(page.getWindow().getDecorView(), R.id.otheruerifo_name)));
        return page;
    }

    /** The view of the page's dialog {@code tag} after a click on {@code id} in {@code root}. */
    private static View open(OtherUserInfoActivity4 page, View root, int id, String tag) {
        click(root, id);
        // Finds the dialog by tag after the click has been idled through; an unknown tag gives
        // null here.
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void anotherUsersProfileComesFromTheServerWithFollowAndCalls() {
        OtherUserInfoActivity4 page = page();
        View root = page.getWindow().getDecorView();
        assertEquals("认真找一个能一起做饭的人", text(root, R.id.otheruerifo_signature));
        click(root, R.id.otheruerifo_follow);
        // The follow button's text changes once the server answers, and the store then lists 1002
        // among 1001's follows.
        ApiServerRule.waitFor(() -> "已关注".equals(text(root, R.id.otheruerifo_follow)));
        assertTrue(server.server().store.users.get("1001").follows.contains("1002"));
        click(root, R.id.otheruerifo_voice);
        // peekNextStartedActivity leaves the intent in place, so started can still read it below.
        ApiServerRule.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The extras include the call JSON, with 1002 as meet_id.
        assertTrue(started(page).matches(VoiceActivity.class.getName() + " .*\"meet_id\":\"1002\".*"));

        // The card of the same user, shown by its host: like keeps the user, the float starts a video call.
        OtherUserInfoFragment4 card = new OtherUserInfoFragment4();
        Bundle args = new Bundle();
        args.putString("userid", "1002");
        card.setArguments(args);
        View view = host(card).getView();
        ApiServerRule.waitFor(() -> "陈默".equals(text(view, R.id.otheruerifo_name)));
        assertEquals("认真找一个能一起做饭的人", text(view, R.id.memotext));
        click(view, R.id.like_icon_view);
        // Liking stores the user in the local DAO under key 1002, with the server's nickname.
        assertEquals("陈默", IndexConfig.getmDaoSession().getMyLoveBeanDao().load("1002").getNickname());
        click(view, R.id.callVideoFloat);
        ApiServerRule.waitFor(() -> shadowOf(card.getActivity()).peekNextStartedActivity() != null);
        // The float button starts a video call to the same user.
        assertTrue(started(card.getActivity()).matches(VideoActivity.class.getName() + " .*\"meet_id\":\"1002\".*"));
    }

    @Test
    public void aMemoNameSetThenClearedFromTheUsersPage() {
        OtherUserInfoActivity4 page = page();
        View sheet = open(page, page.getWindow().getDecorView(), R.id.iv_more, "more");
        View memo = open(page, sheet, R.id.item1, "memo");
        EditText edit = memo.findViewById(R.id.et_memoname);
        // The field holds at most eight characters: eight are set, the appended "x" is dropped,
        // and the text stays eight long.
        edit.setText("一二三四五六七八");
        edit.append("x");
        assertEquals("一二三四五六七八", edit.getText().toString());
        // Replacing index 7 to 8 swaps only the last character, giving "一二三四五六七九".
        edit.getText().replace(7, 8, "九");
        assertEquals("一二三四五六七九", edit.getText().toString());
        // Deleting 2 to 8 leaves the first two characters.
        edit.getText().delete(2, 8);
        assertEquals("一二", edit.getText().toString());
        // The surrounding spaces are dropped on commit, so both the sheet and the store hold
        // "小可爱".
        edit.setText(" 小可爱 ");
        click(memo, R.id.rb_commit);
        // The memo dialog goes away only after the commit completes.
        ApiServerRule.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("memo") == null);
        assertEquals("小可爱", text(sheet, R.id.user_nick));
        assertEquals("小可爱", server.server().store.users.get("1001").memoNames.get("1002"));

        memo = open(page, sheet, R.id.item1, "memo");
        // Clearing the field and committing removes the memo: the sheet falls back to the real
        // name and the store has no entry for 1002.
        click(memo, R.id.iv_clean);
        click(memo, R.id.rb_commit);
        ApiServerRule.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("memo") == null);
        assertEquals("陈默", text(sheet, R.id.user_nick));
        assertNull(server.server().store.users.get("1001").memoNames.get("1002"));
    }

    @Test
    public void aReportFromTheUsersPageNamesThem() {
        OtherUserInfoActivity4 page = page();
        // item2 on the more sheet opens the report screen.
        click(open(page, page.getWindow().getDecorView(), R.id.iv_more, "more"), R.id.item2);
        // next builds the screen the page started last.
        ReportActivity report = next(page, ReportActivity.class).get();
        ((EditText) report.findViewById(R.id.et_report_message)).setText("骚扰");
        click(report.getWindow().getDecorView(), R.id.btn_Submit);
        ApiServerRule.waitFor(report::isFinishing);
        // The first stored report names 1002 under "userid".
        assertEquals("1002", server.server().store.reports.get(0).get("userid"));
    }

    @Test
    public void theMoreSheetSharesTheUsersPageAndClearsTheirChat() throws IOException {
        OtherUserInfoActivity4 page = page();
        View root = page.getWindow().getDecorView();
        click(root, R.id.otheruerifo_message);
        CharActivity chat = next(page, CharActivity.class).get();
        ((EditText) chat.findViewById(R.id.et_edit)).setText("你好");
        click(chat.getWindow().getDecorView(), R.id.btn_send);
        // After one send the list holds two items.
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.recylerview)).getAdapter().getItemCount());

        View sheet = open(page, root, R.id.iv_more, "more");
        click(sheet, R.id.item5);
        // The share goes through a chooser, so the real share intent is read from EXTRA_INTENT.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the name, a space, then a link.
        String[] text = share.getStringExtra(Intent.EXTRA_TEXT).split(" ");
        assertEquals("陈默", text[0]);
        // The link is fetched, and the page it returns contains the user's signature.
        try (InputStream in = new URL(text[1]).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("认真找一个能一起做饭的人"));
        }
        // item3 clears the chat: reopened, the list holds one item, one fewer than after the send.
        click(sheet, R.id.item3);
        click(root, R.id.otheruerifo_message);
        chat = next(page, CharActivity.class).get();
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.recylerview)).getAdapter().getItemCount());
    }
}
