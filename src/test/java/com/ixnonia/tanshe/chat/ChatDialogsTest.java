/*
 * Drives the chat partner's "more" sheet, the medal dialog and the gift animation dialog inside a
 * bare FragmentActivity, with the rule's API server behind them. Before each test the instance
 * registers itself on the default EventBus, and its two subscriber methods record every
 * MiChatMoreInfoEvent and RefreshUserFollowEvent in arrival order. Assertions read the newest of
 * these through last. Users are created in the server's Store and signed in by writing their id
 * and password into SharedPreferencesUtil. The test then checks both the posted events and the
 * Store's follows and blacklist sets.
 */
package com.ixnonia.tanshe.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.event.MiChatMoreInfoEvent;
import com.ixnonia.tanshe.chat.ui.dialog.GiftAnimationDialog;
import com.ixnonia.tanshe.chat.ui.dialog.MiChatMoreInfoDialog;
import com.ixnonia.tanshe.common.entity.ShareInfo;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.home.ui.fragment.MedalInfoBoySeeGirlDialog;
import com.ixnonia.tanshe.utils.SPUtil;
import com.quatetia.ui.acitivty.LoginActivity;
import com.quatetia.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.Store;

/** The chat partner's "more" sheet, medal and gift dialogs, in a host activity (the memo name: ProfileTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    /**
     * Filled by both subscriber methods and read by last. Steps clear it so that the next wait can
     * end only on an event posted after the clear.
     */
    private final List<Object> events = new ArrayList<>();
    private FragmentActivity host;

    @Subscribe
    public void on(MiChatMoreInfoEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(RefreshUserFollowEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Registration comes before any click so no posted event is missed. tearDown unregisters,
        // so the singleton bus does not keep posting to this instance after its test.
        EventBus.getDefault().register(this);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private Store.User user() {
        // Every user made here has the password pw, which signIn writes into preferences.
        return server.server().store.addUser("pw", Collections.singletonMap("nickname", "阿花"));
    }

    private Store.User signIn() {
        Store.User me = user();
        SharedPreferencesUtil.putData("user_uuid", me.id);
        SharedPreferencesUtil.putData("user_password", "pw");
        return me;
    }

    private <T extends DialogFragment> T show(T dialog) {
        // show commits the fragment transaction asynchronously. Idling the main looper runs that
        // transaction, so getView is non-null when this returns.
        dialog.show(host.getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Clicks, then runs the looper, which re-enables the bindings' debounced clicks (a static flag). */
    private static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private <T> T last(Class<T> type) {
        // Returns the newest event only if it has the requested type, and null otherwise. An older
        // event of that type is ignored, so waits that use last need the wanted event to be the
        // latest one.
        return events.isEmpty() || !type.isInstance(events.get(events.size() - 1)) ? null : type.cast(events.get(events.size() - 1));
    }

    @Test
    public void followAndBlacklistRoundTripsReachTheServerAndPostTheirEvents() {
        Store.User other = user();
        MiChatMoreInfoDialog dialog = show(MiChatMoreInfoDialog.getInstance("阿花", null, false, other.id, false,
                new ShareInfo("阿花的主页", "http://127.0.0.1/u/" + other.id)));
        assertEquals("蜜蜜号：" + other.id, text(dialog, R.id.user_info));

        // Before signing in, follow only opens LoginActivity and posts nothing. That is why signIn
        // comes after this check.
        click(dialog, R.id.follow_iv);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events.isEmpty());

        Store.User me = signIn();
        click(dialog, R.id.follow_iv);
        ApiServerRule.waitFor(() -> last(RefreshUserFollowEvent.class) != null);
        assertEquals("Y", last(RefreshUserFollowEvent.class).getIsFollow());
        assertEquals(other.id, last(RefreshUserFollowEvent.class).getUserId());
        // The cast requires the more-info event to have arrived before the refresh event that
        // ended the wait.
        assertTrue(((MiChatMoreInfoEvent) events.get(0)).isFollow());
        assertTrue(me.follows.contains(other.id));
        // Besides the server's follows set, the follow state is cached on the device under
        // "<id>_isfollow" in the other_user_info preferences.
        assertEquals("Y", new SPUtil("other_user_info").getString(other.id + "_isfollow", ""));

        // Cleared so the wait ends on the unfollow's own event, not on the follow event still in
        // the list.
        events.clear();
        click(dialog, R.id.follow_iv);
        ApiServerRule.waitFor(() -> last(RefreshUserFollowEvent.class) != null);
        assertEquals("N", last(RefreshUserFollowEvent.class).getIsFollow());
        assertFalse(me.follows.contains(other.id));

        // item4 toggles the blacklist. Each round trip posts a MiChatMoreInfoEvent carrying the
        // new state, updates the Store and swaps the item's label.
        click(dialog, R.id.item4);
        ApiServerRule.waitFor(() -> last(MiChatMoreInfoEvent.class) != null);
        assertTrue(last(MiChatMoreInfoEvent.class).isBlack());
        assertTrue(me.blacklist.contains(other.id));
        assertEquals("取消黑名单", text(dialog, R.id.item4));
        events.clear();
        click(dialog, R.id.item4);
        ApiServerRule.waitFor(() -> last(MiChatMoreInfoEvent.class) != null);
        assertFalse(last(MiChatMoreInfoEvent.class).isBlack());
        assertFalse(me.blacklist.contains(other.id));
        assertEquals("加入黑名单", text(dialog, R.id.item4));

        // item5 shares through a chooser. The wrapped intent's EXTRA_TEXT ends with the profile
        // path given in the ShareInfo.
        click(dialog, R.id.item5);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("/u/" + other.id));
        List<View> handed = new ArrayList<>();
        // From here on, item2's click is handed to this listener together with the clicked view.
        dialog.setOnClickDialogListener(handed::add);
        click(dialog, R.id.item2);
        assertEquals(R.id.item2, handed.get(0).getId());
        click(dialog, R.id.close_iv);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void medalAndGiftDialogsOpenFromTheirFactories() {
        ApiServerRule.signIn("1003", "seed1003"); // a woman
        // A status of 1 makes the button show its relight text, and the money value 5 appears in
        // the reward line. The gift with giftNum 3 shows its count, while the gift with giftNum 0
        // has its count view hidden.
        MedalInfoBoySeeGirlDialog medal = MedalInfoBoySeeGirlDialog.getInstance("1001", "{\"img\":\"\",\"status\":1,"
                + "\"medal_tips\":\"送出玫瑰点亮\",\"money\":\"5\",\"gift\":[{\"name\":\"玫瑰\",\"url\":\"\",\"giftNum\":3},"
                + "{\"name\":\"钻戒\",\"url\":\"\",\"giftNum\":0}]}");
        List<String> taps = new ArrayList<>();
        medal.setOnClickListener(new MedalInfoBoySeeGirlDialog.OnClickListener() {
            @Override
            public void onClick() {
                taps.add("button");
            }

            @Override
            public void adapterItemClick(MedalInfoBoySeeGirlDialog.GiftAdapter adapter, int position) {
                taps.add(adapter.getData().get(position).getName());
            }
        });
        show(medal);
        assertEquals("再次点亮", text(medal, R.id.honors_detail_btn));
        assertEquals("点亮勋章奖励：5元现金红包", text(medal, R.id.honors_detail_money));
        RecyclerView gifts = medal.getView().findViewById(R.id.honors_detail_recycler);
        assertEquals("3", ((TextView) gifts.getChildAt(0).findViewById(R.id.medal_num_tv)).getText().toString());
        assertEquals(View.GONE, gifts.getChildAt(1).findViewById(R.id.medal_num_tv).getVisibility());
        // The tap on the second gift reaches adapterItemClick with position 1. The order in taps
        // proves the item tap and then the button click each reached the listener exactly once.
        gifts.getChildAt(1).performClick();
        click(medal, R.id.honors_detail_btn);
        assertEquals(List.of("钻戒", "button"), taps);
        click(medal, R.id.iv_close);
        assertFalse(medal.isAdded());

        // Frames wait for the clock, so the animation runs its full length.
        ShadowChoreographer.setPaused(true);
        GiftAnimationDialog gift = show(GiftAnimationDialog.getInstance(R.drawable.head_default));
        // uptimeMillis is the looper's fake clock, and only the idle calls below advance it. The
        // difference therefore measures how long the dialog stayed up in that clock.
        long shown = SystemClock.uptimeMillis();
        ApiServerRule.waitFor(() -> {
            // Each poll advances the clock by 100 ms and runs whatever frames and callbacks fall
            // due. The wait ends once the dialog has dismissed itself.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !gift.isAdded();
        });
        // At least 3000 ms of fake time shows the dialog did not go away before its animation
        // finished.
        assertTrue(SystemClock.uptimeMillis() - shown >= 3000);
    }
}
