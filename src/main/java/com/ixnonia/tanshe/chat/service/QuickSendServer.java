/*
 * Started with an Intent naming a peer and a send type, it sends one greeting through the IM and
 * stops itself in each answer callback, so the send outlives the screen that started it. Type 1
 * turns the PersonalInfo card into JSON with Gson and sends it through ChatUilt as a custom
 * message of kind SAYHI. Any other type sends QUICK_SEND_CONTENT through ChatService as a
 * TextMessage of kind "2".
 */
package com.ixnonia.tanshe.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.chat.entity.ChatMessage;
import com.ixnonia.tanshe.chat.entity.TextMessage;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.newcall.ChatUilt;
import com.ixnonia.tanshe.personal.model.PersonalInfo;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;

/**
 * Sends a greeting after the screen that asked for it has closed: type 0 a text (QUICK_SEND_CONTENT),
 * type 1 the sender's card (QUICK_SEND_CARD) as a say-hi custom message, to SERVICE_USER_ID. Stops
 * once the IM has answered.
 */
public class QuickSendServer extends Service {

    public static final String SERVICE_USER_ID = "service_user_id";
    public static final String QUICK_SEND_TYPE = "quick_send_type";
    public static final String QUICK_SEND_CONTENT = "quick_send_content";
    public static final String QUICK_SEND_CARD = "quick_send_card";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String userId = intent.getStringExtra(SERVICE_USER_ID);
        // A missing type reads as 0, so only an explicit 1 sends the card.
        if (intent.getIntExtra(QUICK_SEND_TYPE, 0) == 1) {
            PersonalInfo card = (PersonalInfo) intent.getSerializableExtra(QUICK_SEND_CARD);
            ChatUilt.setMsgCustom(ChatUilt.setTIM(userId), this, "名片", new Gson().toJson(card), MiChatApplication.SAYHI,
                    new ChatUilt.OnImMsgClick() {
                        @Override
                        public void onSuccess(TIMMessage msg) {
                            // stopSelf(startId) stops only when no later start has arrived, so
                            // overlapping greetings each finish before the service ends.
                            stopSelf(startId);
                        }

                        @Override
                        public void onSender(TIMMessage msg) {
                        }

                        @Override
                        public void onError(TIMMessage msg, int code, String errormsg) {
                            stopSelf(startId);
                        }
                    });
        } else {
            new ChatService(userId, TIMConversationType.C2C).sendMessage(
                    new TextMessage(intent.getStringExtra(QUICK_SEND_CONTENT), "2"), new ReqCallback<ChatMessage>() {
                        @Override
                        public void onSuccess(ChatMessage data) {
                            stopSelf(startId);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            stopSelf(startId);
                        }
                    });
        }
        // Not sticky: if the process is killed the service is not restarted and an unsent greeting
        // is dropped, and onStartCommand is never handed a null Intent by a restart.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
