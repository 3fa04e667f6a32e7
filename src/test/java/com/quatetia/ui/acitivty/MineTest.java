/*
 * Exercises the mine tab of a signed-in seed user and the screens its rows open. These cover
 * profile editing and its save to the server, the like counter and the two like lists, and my
 * posts with its spinner. They also cover logout and account cancellation, cache clearing, match
 * preferences, notification switches, recent visitors and sharing. mine() signs a seed user in and
 * switches to the tab, and text() reads a TextView; click, next and type come from
 * RegisterActivityTest. Since the rows save to different places, the steps check the screen as
 * well as the server store, the prefs or the local tables.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static com.quatetia.ui.acitivty.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.utils.SharedPreferencesUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    /** MainActivity of a signed-in seed user, on the mine tab. */
    static MainActivity mine(String id) {
        MainActivity main = ApiServerRule.signIn(id, "seed" + id);
        click(main, R.id.rb_mine);
        return main;
    }

    /**
     * Reads a TextView's text as a String; RegisterActivityTest uses it too.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editRoundTrip() {
        MainActivity main = mine("1002");
        click(main, R.id.tv_myself_edit);
        // The start intent is peeked before next() consumes it, so a result can be delivered back
        // to MainActivity at the end.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        ActivityController<EditDataActivity> editing = next(main, EditDataActivity.class);
        EditDataActivity edit = editing.get();
        assertEquals("男", text(edit, R.id.tv_sex));
        click(edit, R.id.rl_tall);
        TallActivity tall = next(edit, TallActivity.class).get();
        type(tall, R.id.et_edit, "175");
        click(tall, R.id.tv_publish);
        click(edit, R.id.rl_position);
        EditCityActivity city = next(edit, EditCityActivity.class).get();
        type(city, R.id.et_edit, "杭州");
        click(city, R.id.tv_publish);
        // Pausing and resuming the edit screen is what shows the height and city saved by the two
        // sub-screens.
        editing.pause().resume();
        assertEquals("175", text(edit, R.id.tv_tall));
        assertEquals("杭州", text(edit, R.id.tv_position));

        click(edit, R.id.rl_tbq);
        RegMessageEditActivity profile = next(edit, RegMessageEditActivity.class).get();
        click(profile, R.id.tv_wenan);
        LabelActivity label = next(profile, LabelActivity.class).get();
        // The label is typed with a trailing space and ends up stored without it.
        type(label, R.id.et_edit, "爱做饭 ");
        click(label, R.id.tv_publish);
        click(profile, R.id.tv_publish);
        // Saving waits on the server, and the profile screen finishes only once the answer has
        // come.
        ApiServerRule.waitFor(profile::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After the profile save, the server store holds both the trimmed label and the city
        // chosen earlier.
        Store.User user = server.server().store.users.get("1002");
        assertEquals("爱做饭", user.get("memotext"));
        assertEquals("杭州", user.get("area"));

        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
        // Even a cancelled result refreshes the mine tab, which then shows the new label.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals("爱做饭", text(main, R.id.tv_label));
    }

    @Test
    public void aSexNeverStoredAsksToBeSet() {
        // A fresh edit screen with no sex in prefs shows the prompt to set it.
        assertEquals("去设置>", text(Robolectric.buildActivity(EditDataActivity.class).setup().get(), R.id.tv_sex));
    }

    @Test
    public void aLikeCountsAndBothLikeRowsOpenTheirPage() {
        MainActivity main = mine("1001");
        // Seed user 1001 starts with no likes.
        assertEquals("0", text(main, R.id.tv_people));
        click(main, R.id.rb_home);
        // The home tab is found by its tag tab0, and the user list lives in its second child
        // fragment.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0");
        Fragment users = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = (RecyclerView) users.getView().findViewById(R.id.recylerview);
        ApiServerRule.waitFor(() -> list.getChildCount() > 1);
        // Tapping the picture on the second visible row counts as one like, which the mine tab
        // then shows as 1.
        list.getChildAt(1).findViewById(R.id.civ_pic).performClick();
        click(main, R.id.rb_mine);
        assertEquals("1", text(main, R.id.tv_people));

        click(main, R.id.ll_mylove);
        EnjoyMineActivity mine = next(main, EnjoyMineActivity.class).get();
        // The liked-by-me row opens the pager on page 0, where the one liked user is listed; the
        // liked-me row opens it on page 1.
        assertEquals(0, ((ViewPager) mine.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView liked = (RecyclerView) mine.findViewById(R.id.rv_mylove);
        ApiServerRule.waitFor(() -> liked.getChildCount() == 1);
        click(main, R.id.ll_loveme);
        mine = next(main, EnjoyMineActivity.class).get();
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void myPostsOpenTheListOrTheComposerAndTheSpinnerAlwaysCloses() {
        MainActivity main = mine("1002");
        click(main, R.id.fl_mydyn);
        next(main, MyDynActivity.class); // its rows: CreamActivityTest
        // The loading dialog showed its loading text, and it had closed by the time the list
        // screen opened.
        assertEquals("正在加载....", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_progress_message)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once none of 1002's posts are left, the same row opens CreamActivity instead of the
        // list.
        server.server().store.posts.removeIf(p -> p.userid.equals("1002"));
        click(main, R.id.fl_mydyn);
        next(main, CreamActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With the server stopped the request fails, yet the spinner still closes and no screen is
        // started.
        server.server().stop();
        click(main, R.id.fl_mydyn);
        ApiServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The login screen that {@code from} started, with prefs and tables found empty before it runs. */
    private static void signedOut(Activity from) {
        // Waits for the login screen to be started, then checks that the "mo_qing" prefs and the
        // liked table are both empty before building it.
        ApiServerRule.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(from.getSharedPreferences("mo_qing", 0).getAll().isEmpty());
        assertEquals(0, IndexConfig.getmDaoSession().getMyLoveBeanDao().count());
        next(from, LoginActivity.class);
    }

    @Test
    public void logoutAndCancellationEndOnTheLoginScreenWithNothingKept() {
        MainActivity main = mine("1001");
        // A liked row is inserted first so that logout can be seen to empty the table.
        MyLoveBean liked = new MyLoveBean();
        liked.setUserId("1002");
        IndexConfig.getmDaoSession().getMyLoveBeanDao().insertOrReplace(liked);
        click(main, R.id.rl_self);
        AccountSelfActivity account = next(main, AccountSelfActivity.class).get();
        click(account, R.id.rl_exit_login);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted before MainActivity is checked as finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        signedOut(account);

        main = mine("1002");
        click(main, R.id.rl_self);
        account = next(main, AccountSelfActivity.class).get();
        click(account, R.id.rl_cancellation);
        UnsubscribePagerOneActivity cancel = next(account, UnsubscribePagerOneActivity.class).get();
        // Cancelling removes 1002 from the server store and also finishes the account screen.
        click(cancel, R.id.btn_confirm);
        signedOut(cancel);
        assertFalse(server.server().store.users.containsKey("1002"));
        assertTrue(account.isFinishing());
    }

    @Test
    public void theOtherRowsOpenTheirScreensAndTheirChoicesStay() throws Exception {
        // 2048 zero bytes in the external cache show as "2K". Clearing deletes the file and the
        // row shows "0K".
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "a.jpg");
        Files.write(cached.toPath(), new byte[2048]);
        MainActivity main = mine("1001");
        assertEquals("2K", text(main, R.id.tv_clean));
        click(main, R.id.rl_clean);
        assertEquals("0K", text(main, R.id.tv_clean));
        assertFalse(cached.exists());

        // There are two rounds. The first opens with the unlimited option checked; the second
        // opens with the city option saved in round one.
        for (int i = 0; i < 2; i++) {
            click(main, R.id.rl_hobby);
            MateHobbyActivity hobby = next(main, MateHobbyActivity.class).get();
            assertEquals(i == 0 ? R.id.rb_unlimited : R.id.rb_city, ((RadioGroup) hobby.findViewById(R.id.rg_Priority)).getCheckedRadioButtonId());
            click(hobby, R.id.rb_city);
            click(hobby, R.id.tv_save);
            assertTrue(hobby.isFinishing());
        }
        // Only the priority changed, yet the age preference is stored as well, as 不限.
        assertEquals("同城优先", SharedPreferencesUtil.getData("mate_priority", ""));
        assertEquals("不限", SharedPreferencesUtil.getData("mate_age", ""));

        click(main, R.id.rl_notify);
        MessageNotifyActivity notify = next(main, MessageNotifyActivity.class).get();
        // Turning the voice switch off mutes the music stream. Reopening the screen shows voice
        // off and the shock switch still on.
        click(notify, R.id.switch_voice);
        AudioManager audio = (AudioManager) notify.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        click(main, R.id.rl_notify);
        notify = next(main, MessageNotifyActivity.class).get();
        assertFalse(((Switch) notify.findViewById(R.id.switch_voice)).isChecked());
        assertTrue(((Switch) notify.findViewById(R.id.switch_shock)).isChecked());

        click(main, R.id.rl_recent);
        next(main, RecentVistiorActivity.class);
        click(main, R.id.rl_opinion);
        RecommendActivity recommend = next(main, RecommendActivity.class).get();
        // Share wraps an ACTION_SEND intent in a chooser.
        click(recommend, R.id.btn_share);
        Intent share = shadowOf(recommend).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
