/*
 * Exercises the greeting screen SayHellowActivity and the QqEmoticonsKeyBoard input bar, reading
 * what they sent from the last message of a C2C conversation kept by TIMManager. A greeting typed
 * on the screen is sent directly. Picking a saved phrase or the card instead finishes the screen
 * and hands the sending to QuickSendServer. Robolectric only records started services, so the test
 * creates and starts that service itself. The keyboard test checks panel switching, that a picked
 * emoji is sent and the field cleared, and which call screen each call button starts.
 */
package com.ixnonia.tanshe.chat;

import static com.ixnonia.tanshe.personal.ProfileTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.chat.service.QuickSendServer;
import com.ixnonia.tanshe.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.ixnonia.tanshe.common.activity.SayHellowActivity;
import com.ixnonia.tanshe.newcall.VideoActivity;
import com.ixnonia.tanshe.newcall.VoiceActivity;
import com.ixnonia.tanshe.personal.model.PersonalInfo;
import com.ixnonia.tanshe.utils.SPUtil;
import com.quatetia.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The greeting screen with its background sender, and the chat input bar, over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatInputTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    private static TIMMessage last(String peer) {
        // Returns null while the conversation has no message, which the empty-greeting check
        // relies on.
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsg();
    }

    private static String lastText(String peer) {
        // Assumes the first element of the last message is a text element; a custom element here
        // would throw ClassCastException.
        return ((TIMTextElem) last(peer).getElement(0)).getText();
    }

    /** Runs the service the screen started, as the system would. */
    private static void runStartedService(Activity activity) {
        // Takes and removes the next recorded service start, so each call consumes one start made
        // by the screen.
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(QuickSendServer.class.getName(), intent.getComponent().getClassName());
        // Passes flags 0 and start id 1, the values a first start of a service receives.
        Robolectric.buildService(QuickSendServer.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    private static SayHellowActivity greet(String peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SayHellowActivity.class)
                .putExtra("userid", peer).putExtra("nickname", "阿花").putExtra("headphourl", "");
        return Robolectric.buildActivity(SayHellowActivity.class, intent).setup().get();
    }

    @Test
    public void greetingIsSentAndRememberedAndPhrasesAndCardGoThroughTheService() {
        ApiServerRule.signIn("1001", "seed1001");
        SayHellowActivity screen = greet("3001");
        View root = screen.getWindow().getDecorView();
        // With the field still empty, sending only shows a prompt, and no message reaches 3001.
        click(root, R.id.rb_sendmessage);
        assertEquals("请输入打招呼的内容", ShadowToast.getTextOfLatestToast());
        assertNull(last("3001"));

        ((EditText) root.findViewById(R.id.et_sayhellow)).setText("晚上好");
        click(root, R.id.rb_sendmessage);
        assertEquals("晚上好", lastText("3001"));
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        // A direct send stores the text as the first common phrase (defaultone in the
        // defaultmessage preferences) and leaves the screen open.
        assertEquals("晚上好", new SPUtil("defaultmessage").getString("defaultone", ""));
        assertFalse(screen.isFinishing());

        screen = greet("3002");
        root = screen.getWindow().getDecorView();
        // A new screen shows that stored phrase on its first quick button.
        assertEquals("晚上好", ((TextView) root.findViewById(R.id.rb_oftenone)).getText().toString());
        // Choosing the phrase finishes the screen at once. The message reaches 3002 only after the
        // service has run.
        click(root, R.id.rb_oftenone);
        assertTrue(screen.isFinishing());
        runStartedService(screen);
        assertEquals("晚上好", lastText("3002"));

        screen = greet("3003");
        click(screen.getWindow().getDecorView(), R.id.rb_send_card);
        runStartedService(screen);
        TIMCustomElem card = (TIMCustomElem) last("3003").getElement(0);
        // The card is a custom element. Its ext holds MiChatApplication.SAYHI, and its data is a
        // PersonalInfo as JSON carrying the signed-in user's nickname.
        assertEquals(MiChatApplication.SAYHI, new String(card.getExt()));
        assertEquals("林小雨", new Gson().fromJson(new String(card.getData()), PersonalInfo.class).nickname);
    }

    @Test
    public void keyboardSwitchesPanelsSendsAndStartsCalls() {
        SharedPreferencesUtil.putData("user_uuid", "1000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with a null AttributeSet and set as the whole content view, so its child views can
        // be found by id and clicked.
        QqEmoticonsKeyBoard keyboard = new QqEmoticonsKeyBoard(activity, null);
        activity.setContentView(keyboard);
        keyboard.setUserId("3004");

        // The voice button swaps the text field for the talk button. The emoticon button brings
        // the field back and opens the emoji panel.
        click(keyboard, R.id.btn_voice);
        assertEquals(View.VISIBLE, keyboard.findViewById(R.id.btn_talk).getVisibility());
        assertEquals(View.GONE, keyboard.findViewById(R.id.et_chat).getVisibility());
        click(keyboard, R.id.btn_emoticon);
        assertEquals(View.VISIBLE, keyboard.findViewById(R.id.et_chat).getVisibility());
        assertEquals(View.VISIBLE, keyboard.findViewById(R.id.view_emoticons).getVisibility());
        GridView emoji = keyboard.findViewById(R.id.gv_emoticons);
        // Picking the first emoji with a null view fills the field. Once the field has text, the
        // plus button is gone.
        emoji.performItemClick(null, 0, 0);
        assertEquals(View.GONE, keyboard.findViewById(R.id.btn_plus).getVisibility());
        click(keyboard, R.id.btn_send);
        assertEquals(emoji.getItemAtPosition(0), lastText("3004"));
        assertEquals("", ((TextView) keyboard.findViewById(R.id.et_chat)).getText().toString());

        // The plus panel replaces the emoji panel and holds three common-phrase entries in
        // ll_c_words.
        click(keyboard, R.id.btn_plus);
        assertEquals(View.GONE, keyboard.findViewById(R.id.view_emoticons).getVisibility());
        assertEquals(3, ((android.view.ViewGroup) keyboard.findViewById(R.id.ll_c_words)).getChildCount());

        // Each row pairs a call button id with the activity class it must start. The Object[]
        // entries are cast back to Integer and Class when used.
        Object[][] calls = {{R.id.btn_call_audio, VoiceActivity.class}, {R.id.btn_call_video, VideoActivity.class}};
        for (Object[] call : calls) {
            click(keyboard, (Integer) call[0]);
            assertEquals(((Class<?>) call[1]).getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
