package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's manager (no IM server here): the one instance keeps the
 * conversations of the current login in memory; logging out ends the login, drops them and answers
 * success on the main thread.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /** The conversation with peer, made on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public void logout(final TIMCallBack callBack) {
        synchronized (this) {
            // Only the in-memory conversations are dropped and success is always answered, unlike
            // the Tencent IM SDK, which signs out from its server and can call onError.
            conversations.clear();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
