/*
 * Starts one-to-one voice or video calls and sends custom or text messages over Tencent IM C2C
 * conversations. setCall builds a ChatSysBean that describes the call and serializes it with Gson.
 * It then either opens a call screen at once, or first sends the JSON as a custom message through
 * setMsgCustom and opens the screen only from the success callback. Send results come back through
 * OnImMsgClick: onSender before sending, then onSuccess, or onError by way of isCode. After a
 * successful custom send, Msglogic reads the status tag and either deletes the local message or
 * posts an EventDto on the default EventBus.
 */
package com.ixnonia.tanshe.newcall;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.login.entity.UserSession;
import com.ixnonia.tanshe.utils.TimeUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChatUilt {


    /**
     * Builds the call payload with the session user as sender and ordernum as the maximum call
     * time, then routes by call_type. For "3" and "4" it opens a GirlNewSpeed screen directly and
     * sends no IM message. For any other value it first sends the payload to user as a custom
     * message, then opens VoiceActivity for "1" or VideoActivity for "2" only after the send
     * succeeds.
     */
    public static void setCall(Context context, String user, String call_type, long ordernum) {
        ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(user);
        chatSysBean.setMax_call_time(ordernum);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        // The room id is the user id plus a slice of the time string that drops its first six
        // characters and its last one. For example, time "1234567890123" gives slice "789012", so
        // user id 1000 gives room 790012. A non-numeric user id or slice makes Integer.parseInt
        // throw NumberFormatException.
        String time=TimeUtil.getNowTimeMills()+"";
        String timestr=time.substring(6,time.length()-1);
        chatSysBean.setRoom_id(Integer.parseInt(UserSession.getUserid())+Integer.parseInt(timestr));
        // AVRoomID repeats the numeric room id as a string, so both forms travel in the serialized
        // JSON.
        chatSysBean.setAVRoomID(chatSysBean.getRoom_id()+"");
        if (call_type.equals("3") || call_type.equals("4")) {
            Intent itent = null;
            switch (call_type) {
                case "3":
                    itent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    itent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            // The receiving screen gets the whole bean as JSON under "value", with "number" set to
            // 0.
            itent.putExtra("number", 0);
            itent.putExtra("value", new Gson().toJson(chatSysBean));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity,
            // such as the application context.
            itent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(itent);
        } else {
            // call_type is passed both as the element description and as its ext status tag, so
            // Msglogic later dispatches on the call type.
            setMsgCustom(setTIM(user), context, call_type,new Gson().toJson(chatSysBean), call_type, new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage msg) {
                    // The screen opens only after the IM server accepts the message, so a failed
                    // send leaves the user where they are and shows a toast.
                    Intent itent = null;
                    switch (call_type) {
                        case "1":
                            itent = new Intent(context, VoiceActivity.class);
                            break;
                        case "2":
                            itent = new Intent(context, VideoActivity.class);
                            break;
                    }
                    itent.putExtra("number", 0);
                    itent.putExtra("value", new Gson().toJson(chatSysBean));
                    itent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(itent);
                }

                @Override
                public void onSender(TIMMessage msg) {
                }

                @Override
                public void onError(TIMMessage msg, int code, String errormsg) {
                    // The toast joins code and text with no separator; for example, code 80 with
                    // "timeout" shows "80timeout".
                    ToastUtil.showShortToastCenter(code + errormsg);
                }
            });
        }
    }

    /**
     * Sends json as a custom element whose ext carries status and whose desc carries title;
     * getBytes encodes both with the platform default charset. If addElement returns non-zero, the
     * method returns silently and no callback fires at all. onSender runs synchronously before the
     * send, while onSuccess or onError arrive later through the SDK callback.
     */
    public static void setMsgCustom(TIMConversation conversation, Context context, String title, String json, String status, OnImMsgClick onImMsgClick) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt(status.getBytes());
        elem.setData(json.getBytes());
        elem.setDesc(title);
        if (msg.addElement(elem) != 0) {
            return;
        }
        if (onImMsgClick != null)
            onImMsgClick.onSender(msg);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                isCode(context, msg, code, desc, onImMsgClick);


            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // Msglogic runs before the listener's onSuccess, so any local removal or EventBus
                // post happens first. It uses the json and status passed in here rather than
                // reading them back from the message.
                Msglogic(timMessage, json, status);
                if (onImMsgClick != null) {
                    onImMsgClick.onSuccess(timMessage);
                }
            }
        });
    }

    /**
     * Dispatches a sent message by its status tag. HEART messages are removed locally, GIFT and
     * SAYHI post an EventDto with the matching Chat_ code, and SYSTEM, DYNAMIC and BALANCE are
     * left as they are. VOICE and VIDEO parse json back into a ChatSysBean and branch on its
     * status string.
     */
    private static void Msglogic(TIMMessage message, String json, String status) {
        if (message != null) {
            if (MiChatApplication.HEART.equals(status))
                message.remove();
            else if (MiChatApplication.GIFT.equals(status)) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(EventDto.Chat_GIFT);
                eventDto.setMessage(message);
                EventBus.getDefault().post(eventDto);
            } else if (MiChatApplication.SAYHI.equals(status)) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(EventDto.Chat_SAYHI);
                eventDto.setMessage(message);
                EventBus.getDefault().post(eventDto);
            } else if (MiChatApplication.SYSTEM.equals(status) || MiChatApplication.DYNAMIC.equals(status) || MiChatApplication.BALANCE.equals(status)) {

            } else if (MiChatApplication.VOICE.equals(status)) {
                // The status is compared as text against the EventDto constants with "" appended,
                // so a bean status of "152" matches Call_Cancel. Call_Come and Call_Answer
                // messages are removed locally. Cancel, Out, Refuse and End are posted with the
                // bean attached, while Call_SysEnd and unmatched values do nothing.
                ChatSysBean sysBean = new Gson().fromJson(json, ChatSysBean.class);
                if (sysBean.getStatus().equals(EventDto.Call_Come + "")) {
                    message.remove();
                } else if (sysBean.getStatus().equals(EventDto.Call_Answer + "")) {
                    //正在接通中
                    //过滤
                    message.remove();
                } else if (sysBean.getStatus().equals(EventDto.Call_Cancel + "")) {
                    //取消 已拒绝
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Cancel);
                    eventDto.setMessage(message);
                    eventDto.setChatSysBean(sysBean);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_Out + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Out);
                    eventDto.setMessage(message);
                    eventDto.setChatSysBean(sysBean);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_Refuse + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Refuse);
                    eventDto.setMessage(message);
                    eventDto.setChatSysBean(sysBean);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_End + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_End);
                    eventDto.setMessage(message);
                    eventDto.setChatSysBean(sysBean);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_SysEnd + "")) {
                }
            } else if (MiChatApplication.VIDEO.equals(status)) {
                // Same status handling as the VOICE branch; only the order of the setter calls
                // differs, which does not change the posted event.
                ChatSysBean sysBean = new Gson().fromJson(json, ChatSysBean.class);
                if (sysBean.getStatus().equals(EventDto.Call_Come + "")) {
                    message.remove();
                } else if (sysBean.getStatus().equals(EventDto.Call_Answer + "")) {
                    //正在接通中
                    //过滤
                    message.remove();
                } else if (sysBean.getStatus().equals(EventDto.Call_Cancel + "")) {
                    //取消 已拒绝
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Cancel);
                    eventDto.setChatSysBean(sysBean);
                    eventDto.setMessage(message);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_Out + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Out);
                    eventDto.setChatSysBean(sysBean);
                    eventDto.setMessage(message);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_Refuse + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_Refuse);
                    eventDto.setChatSysBean(sysBean);
                    eventDto.setMessage(message);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_End + "")) {
                    EventDto eventDto = new EventDto();
                    eventDto.setCode(EventDto.Call_End);
                    eventDto.setChatSysBean(sysBean);
                    eventDto.setMessage(message);
                    EventBus.getDefault().post(eventDto);
                } else if (sysBean.getStatus().equals(EventDto.Call_SysEnd + "")) {
                }
            }

        }
    }

    /**
     * Plain-text counterpart of setMsgCustom: it has the same silent return when addElement fails
     * and the same callback order, but runs no Msglogic step after success.
     */
    public static void setMsgTxt(TIMConversation conversation, Context context, String text, OnImMsgClick onImMsgClick) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        if (msg.addElement(elem) != 0) {
            return;
        }
        if (onImMsgClick != null)
            onImMsgClick.onSender(msg);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                isCode(context, msg, code, desc, onImMsgClick);


            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (onImMsgClick != null) {
                    onImMsgClick.onSuccess(timMessage);
                }
            }
        });
    }

    /**
     * Returns the one-to-one conversation with the given peer id from the shared TIMManager
     * instance.
     */
    public static TIMConversation setTIM(String user) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, user);
    }

    /**
     * Forwards a send failure to the listener's onError together with the message that was not
     * sent; with a null listener the failure is dropped.
     */
    public static void isCode(Context context, TIMMessage msg, int code, String desc, OnImMsgClick onImMsgClick) {
        if (onImMsgClick != null)
            onImMsgClick.onError(msg, code, desc);
    }

    /**
     * Callbacks for one send: onSender receives the built message before sending, then onSuccess
     * or onError follows once the send resolves.
     */
    public interface OnImMsgClick {
        void onSuccess(TIMMessage msg);

        void onSender(TIMMessage msg);

        void onError(TIMMessage msg, int code, String errormsg);
    }
}
