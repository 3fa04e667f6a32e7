package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's conversation with one peer: sent messages are kept here in
 * memory, in order. A message to no peer fails with the SDK's invalid-receiver code.
 */
public class TIMConversation {

    public static final int ERR_TO_USER_INVALID = 6011;

    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The newest message kept, or null. */
    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Stores the message and reports the result on the main thread. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        // Only a null or empty peer fails here, and a sent message is just kept in memory, unlike
        // the Tencent IM SDK, which sends it through its server and can fail for other reasons.
        final boolean sent = peer != null && !peer.isEmpty();
        if (sent) {
            synchronized (this) {
                msg.conversation = this;
                messages.add(msg);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sent) {
                    callBack.onSuccess(msg);
                } else {
                    callBack.onError(ERR_TO_USER_INVALID, "invalid receiver");
                }
            }
        });
    }
}
