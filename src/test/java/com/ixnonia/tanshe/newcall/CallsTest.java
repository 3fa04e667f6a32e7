/*
 * Drives calls through ChatUilt.setCall and checks two things: the signal left in the peer's IM
 * conversation, and the call screen started afterwards. Before each test, the user is signed in as
 * 1000 and this instance is registered on the default EventBus, so posted EventDto objects collect
 * in events. After each test it is unregistered so a later test cannot feed a stale list. The call
 * helper idles the main looper before reading the started intent. The hangUp helper checks the end
 * path every screen shares. The tables give each case's type code, screen class, name view, end
 * button and end kind.
 */
package com.ixnonia.tanshe.newcall;

import static com.quatetia.ui.acitivty.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.google.gson.Gson;
import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.quatetia.utils.SharedPreferencesUtil;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Calls started through ChatUilt.setCall, as the profile and chat buttons start them. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Rule
    public ApiServerRule server = new ApiServerRule(); // and its click debounce reset

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent; hangUp clears it just before its click so only that click's events are
     * counted.
     */
    private final List<EventDto> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventDto event) {
        events.add(event);
    }

    @Before
    public void signIn() {
        // The caller id; every sent bean's sends_id is expected to be "1000".
        SharedPreferencesUtil.putData("user_uuid", "1000");
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static void idle() {
        // Runs everything queued on the main looper, so posted work such as the activity start or
        // event posts is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent call(String user, String type) {
        // The last argument, 60, is passed straight through; no test here checks what it does.
        ChatUilt.setCall(app, user, type, 60);
        idle();
        // getNextStartedActivity consumes the intent and returns null when nothing was started,
        // which sendErrorReachesTheCaller relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static TIMConversation conversation(String peer) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
    }

    /** Clicks the end button; the end state goes to the peer, is posted, and the screen closes. */
    private void hangUp(Activity activity, int button, String peer, String kind) {
        // Cleared first, so the size check below sees only what this click posted.
        events.clear();
        activity.findViewById(button).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, events.size());
        assertEquals(EventDto.Call_End, events.get(0).getCode());
        // The status is the event code as a string, hence Call_End + "".
        assertEquals(EventDto.Call_End + "", events.get(0).getChatSysBean().getStatus());
        // Element 0 of the last message: the end signal must be the newest thing sent to the peer.
        TIMCustomElem sent = (TIMCustomElem) conversation(peer).getLastMsg().getElement(0);
        // The end signal's ext holds the kind, for example MiChatApplication.VOICE for the voice
        // screen, not the type code.
        assertEquals(kind, new String(sent.getExt()));
    }

    @Test
    public void voiceAndVideoCallsSendTheSignalThenOpenTheScreen() {
        // Rows: type code, screen class, name view id, end button id, kind. Type "1" opens
        // VoiceActivity and "2" opens VideoActivity.
        Object[][] cases = {{"1", VoiceActivity.class, R.id.voice_name, R.id.voice_hangup_one, MiChatApplication.VOICE},
                {"2", VideoActivity.class, R.id.video_name, R.id.video_btn6, MiChatApplication.VIDEO}};
        for (Object[] c : cases) {
            // The peers are "2001" and "2002", so each case has its own conversation and a last
            // message can't come from the case before.
            String peer = "200" + c[0];
            Intent intent = call(peer, (String) c[0]);
            TIMCustomElem elem = (TIMCustomElem) conversation(peer).getLastMsg().getElement(0);
            // The call signal's ext is the type code itself, unlike the end signal checked in
            // hangUp.
            assertEquals(c[0], new String(elem.getExt()));
            // The data is a ChatSysBean as JSON. The same string is handed to the screen as the
            // "value" extra, as the assert below shows.
            ChatSysBean bean = new Gson().fromJson(new String(elem.getData()), ChatSysBean.class);
            assertEquals("1000", bean.getSends_id());
            assertEquals(peer, bean.getMeet_id());
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            assertEquals(new String(elem.getData()), intent.getStringExtra("value"));

            // setup runs create through resume; the screen then shows the peer taken from the
            // intent.
            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) c[1], intent).setup().get();
            assertEquals(peer, text(screen, (Integer) c[2]));
            hangUp(screen, (Integer) c[3], peer, (String) c[4]);
        }
    }

    @Test
    public void speedCallsOpenAtOnceWithoutSignal() {
        // Types "3" and "4" go to the speed screens; each row also names that screen's own exit
        // button.
        Object[][] cases = {{"3", GirlNewSpeedVideoActivity.class, R.id.video_name, R.id.tv_back_home, MiChatApplication.VIDEO},
                {"4", GirlNewSpeedVoiceActivity.class, R.id.voice_name, R.id.tv_exit, MiChatApplication.VOICE}};
        for (Object[] c : cases) {
            String peer = "200" + c[0];
            Intent intent = call(peer, (String) c[0]);
            // A null last message proves no call signal went out before the screen opened; the
            // only message is the end signal sent on hang-up.
            assertNull(conversation(peer).getLastMsg());
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());

            Activity screen = (Activity) Robolectric.buildActivity((Class<? extends Activity>) c[1], intent).setup().get();
            assertEquals(peer, text(screen, (Integer) c[2]));
            hangUp(screen, (Integer) c[3], peer, (String) c[4]);
        }
    }

    @Test
    public void answeringStopsTheRingAndRunsTheTimer() {
        ChatSysBean bean = new ChatSysBean();
        bean.setSends_id("2005");
        bean.setMeet_id("1000");
        bean.setCallType("1");
        // Built directly rather than through setCall, with meet_id 1000 so the signed-in user is
        // the one being called by 2005.
        Intent intent = new Intent(app, VoiceActivity.class).putExtra("number", 0).putExtra("value", new Gson().toJson(bean));
        Activity screen = Robolectric.buildActivity(VoiceActivity.class, intent).setup().get();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals("2005", text(screen, R.id.voice_name));
        // The ring vibrates until the call is answered.
        assertTrue(shadowOf(vibrator).isVibrating());

        screen.findViewById(R.id.voice_answer).performClick();
        // After 2500 ms two whole seconds have passed, so the timer reads "00:02"; the extra half
        // second keeps the check away from the 2 s and 3 s edges.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(shadowOf(vibrator).isVibrating());
        // Answering hides the answer button.
        assertEquals(View.GONE, screen.findViewById(R.id.voice_answer).getVisibility());
        assertEquals("00:02", text(screen, R.id.voice_time));
        // The answer signal is sent, then dropped from the local conversation.
        assertNull(conversation("2005").getLastMsg());
        // This screen ends on voice_hangup, whereas the calling side in the first test ends on
        // voice_hangup_one.
        hangUp(screen, R.id.voice_hangup, "2005", MiChatApplication.VOICE);
    }

    @Test
    public void aSecondCallRingingLeavesNoRingOnceBothEnd() {
        List<ShadowMediaPlayer> rings = new ArrayList<>();
        // Gives every data source a default MediaInfo, so the shadow player accepts whatever ring
        // source the screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Records each player as it is created, one per ringing screen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> rings.add(shadow));
        List<ActivityController<VoiceActivity>> screens = new ArrayList<>();
        // Two incoming calls, both opened, so the second rings while the first is still ringing.
        for (String caller : new String[]{"2006", "2007"}) {
            ChatSysBean bean = new ChatSysBean();
            bean.setSends_id(caller);
            bean.setMeet_id("1000");
            bean.setCallType("1");
            Intent intent = new Intent(app, VoiceActivity.class).putExtra("number", 0).putExtra("value", new Gson().toJson(bean));
            screens.add(Robolectric.buildActivity(VoiceActivity.class, intent).setup());
        }
        assertEquals(2, rings.size());
        for (ActivityController<VoiceActivity> screen : screens) {
            screen.get().findViewById(R.id.voice_hangup).performClick();
            // Runs the full teardown after hang-up, so anything the screen does in pause, stop or
            // destroy runs as well.
            screen.pause().stop().destroy();
        }
        for (ShadowMediaPlayer ring : rings) {
            // Neither ring may still be playing, whichever screen created it.
            assertFalse(ring.isReallyPlaying());
        }
    }

    @Test
    public void sendErrorReachesTheCaller() {
        // An empty receiver makes the send fail, so no screen starts.
        assertNull(call("", "1"));
        // The toast shows the error code followed directly by its message, with no separator.
        assertEquals("6011invalid receiver", ShadowToast.getTextOfLatestToast());
    }
}
