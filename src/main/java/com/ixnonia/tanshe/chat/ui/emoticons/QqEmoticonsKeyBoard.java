/*
 * Builds the chat input bar from view_keyboard_qq and wires it in the constructor: the emoji grid
 * writes into etChat, a text watcher swaps the send and plus buttons, and lyKvml holds the two
 * panels. Messages and calls go to the peer given through setUserId, which must be called first.
 * Each send makes a new ChatService and a TextMessage of kind "1". Opening either panel first
 * leaves talk mode and hides the soft keyboard.
 */
package com.ixnonia.tanshe.chat.ui.emoticons;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.entity.ChatMessage;
import com.ixnonia.tanshe.chat.entity.TextMessage;
import com.ixnonia.tanshe.chat.service.ChatService;
import com.ixnonia.tanshe.chat.ui.keyboard.data.PageSetEntity;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.EmoticonsEditText;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.EmoticonsToolBarView;
import com.ixnonia.tanshe.chat.ui.keyboard.widget.FuncLayout;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.newcall.ChatUilt;
import com.ixnonia.tanshe.utils.SPUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.tencent.TIMConversationType;

import java.util.Arrays;

import butterknife.ButterKnife;

/**
 * The chat input bar for one peer (setUserId): text or hold-to-talk, the emoticon panel and the
 * "plus" panel of remembered phrases in lyKvml, send, and voice and video calls. The gift and red
 * packet buttons stay hidden: the app has no gift shop or payments.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {

    /**
     * Keys under which lyKvml keeps the emoticon panel and the phrase panel.
     */
    public static final int FUNC_TYPE_EMOTICON = 1;
    public static final int FUNC_TYPE_PLUS = 2;

    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;
    LinearLayout llCWords;

    /**
     * Null until setUserId; send() and the call buttons pass it on as it is.
     */
    private String userId;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_keyboard_qq, this);
        // Fills the bound view fields; everything below uses them, so this must come before any
        // listener is set.
        ButterKnife.bind(this);

        GridView grid = findViewById(R.id.gv_emoticons);
        // The tapped emoji goes in at the cursor, not at the end of the text.
        grid.setOnItemClickListener((parent, view, position, id) ->
                etChat.getText().insert(etChat.getSelectionStart(), (String) parent.getItemAtPosition(position)));
        // Showing a page set only replaces the grid's adapter with one over that set's emoticons.
        EmoticonsToolBarView.OnToolBarItemClickListener showSet = set ->
                grid.setAdapter(new ArrayAdapter<>(context, R.layout.item_emoticon, set.getEmoticons()));
        PageSetEntity emoji = new PageSetEntity("drawable://chat_emoticon",
                Arrays.asList(getResources().getStringArray(R.array.chat_emoji)));
        QqEmoticonsToolBarView toolBar = findViewById(R.id.view_etv);
        toolBar.setOnToolBarItemClickListener(showSet);
        toolBar.addToolItemView(emoji);
        // Called directly once so the grid is filled before any tab is tapped.
        showSet.onToolBarItemClick(emoji);
        // Both panels start hidden; addFuncView adds only a view without a parent, so views
        // already in the layout stay where they are.
        lyKvml.addFuncView(FUNC_TYPE_EMOTICON, findViewById(R.id.view_emoticons));
        lyKvml.addFuncView(FUNC_TYPE_PLUS, llCWords);

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s);
                // Empty text shows plus and hides send, and any text does the reverse, so send can
                // only be tapped with text in the field.
                btnSend.setVisibility(empty ? GONE : VISIBLE);
                btnPlus.setVisibility(empty ? VISIBLE : GONE);
            }
        });
        btnSend.setOnClickListener(v -> send());
    }

    /** The peer of the messages and calls. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    private void send() {
        String text = etChat.getText().toString();
        // The field is cleared before the send answers; on failure only a toast is shown, and the
        // text is not put back.
        etChat.setText("");
        new ChatService(userId, TIMConversationType.C2C).sendMessage(new TextMessage(text, "1"), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(getContext(), getResources().getString(R.string.send_failed));
            }
        });
    }

    /** Switches between the text field and hold-to-talk. */
    void btn_voice() {
        // talk is the mode being switched to; the button then carries the label of the other mode,
        // chat_keyboard while talking.
        boolean talk = btnTalk.getVisibility() != VISIBLE;
        btnTalk.setVisibility(talk ? VISIBLE : GONE);
        etChat.setVisibility(talk ? GONE : VISIBLE);
        btnVoice.setText(talk ? R.string.chat_keyboard : R.string.chat_voice);
        lyKvml.hideAllFuncView();
        KeyboardUtils.hideSoftInput(this);
    }

    void btn_emoticon() {
        openPanel(FUNC_TYPE_EMOTICON);
    }

    /**
     * The phrase views are cleared and rebuilt on every tap, so reopening the panel does not stack
     * another three.
     */
    void btn_plug() {
        // The remembered phrases of the greeting screen, a tap puts one in the text field.
        llCWords.removeAllViews();
        SPUtil phrases = new SPUtil("defaultmessage");
        for (String key : new String[]{"defaultone", "defaulttwo", "defaultthree"}) {
            TextView phrase = (TextView) inflate(getContext(), R.layout.item_emoticon, null);
            // A phrase that was never saved falls back to say_hi_default.
            phrase.setText(phrases.getString(key, getResources().getString(R.string.say_hi_default)));
            phrase.setTextSize(15);
            // Replaces the whole text instead of inserting at the cursor.
            phrase.setOnClickListener(v -> etChat.setText(((TextView) v).getText()));
            llCWords.addView(phrase);
        }
        openPanel(FUNC_TYPE_PLUS);
    }

    private void openPanel(int key) {
        // Leaving talk mode first brings back the text field the panels write into.
        if (btnTalk.getVisibility() == VISIBLE) {
            btn_voice();
        }
        // Tapping the same button twice closes its panel; tapping the other one switches panels.
        lyKvml.toggleFuncView(key);
        KeyboardUtils.hideSoftInput(this);
    }

    void btn_sendgifts() {
    }

    void btn_red_packet() {
    }

    /** The video call button. */
    void btn_camera() {
        // "2" is the video call type, and "1" below is the voice type, as in
        // MiChatApplication.VIDEO and VOICE.
        ChatUilt.setCall(getContext(), userId, "2", 0);
    }

    void btn_call_audio() {
        ChatUilt.setCall(getContext(), userId, "1", 0);
    }
}
