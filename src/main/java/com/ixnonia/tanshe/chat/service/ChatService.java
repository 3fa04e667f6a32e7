/*
 * Wraps the IM conversation with one peer: the constructor looks it up once, and sendMessage sends
 * the wrapped IM message and reports the outcome to the ReqCallback.
 */
package com.ixnonia.tanshe.chat.service;

import com.ixnonia.tanshe.chat.entity.ChatMessage;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

/**
 * Sends messages in the IM conversation with one peer; the result reaches the callback on the
 * main thread.
 */
public class ChatService {

    private final TIMConversation conversation;

    public ChatService(String peer, TIMConversationType type) {
        // Looked up once here; every sendMessage on this object goes to the same peer and
        // conversation type.
        conversation = TIMManager.getInstance().getConversation(type, peer);
    }

    public void sendMessage(final ChatMessage message, final ReqCallback<ChatMessage> callback) {
        conversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFail(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // Hands back the ChatMessage that was passed in, not the TIMMessage the IM
                // returns.
                callback.onSuccess(message);
            }
        });
    }
}
