/*
 * Carries one event on the EventBus. An int code taken from the public constant groups says what
 * happened, and the other fields hold its payload: the IM message, the call's ChatSysBean, a user
 * id, or lists of messages, read receipts or conversations. ChatUilt fills code, message and, for
 * call events, the bean.
 */
package com.ixnonia.tanshe.newcall;

import com.tencent.TIMConversation;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageLocator;
import com.tencent.TIMMessageReceipt;

import java.util.List;

public class EventDto {

    /**
     * 聊天事件
     */
    public static int Chat_Refresh = 100;
    /**
     * Chat codes sit at 100–104 and chat-type codes at 110–115, click codes at 201–205, the adjust
     * code at 300 and call states at 150–156. A single code identifies each event, so values
     * should not collide across groups.
     */
    public static int Chat_Messge = 101;
    public static int Chat_Read = 102;
    public static int Chat_Remove = 103;
    public static int Chat_End = 104;
    /**
     * 聊天事件
     */
    public static int Chat_GIFT = 110;
    public static int Chat_SAYHI = 111;
    public static int Chat_HEART = 112;
    public static int Chat_SYSTEM = 113;
    public static int Chat_BALANCE = 114;
    public static int Chat_DYNAMIC = 115;
    /**
     * 点击事件
     */
    public static int Video_Details = 201;
    public static int Video_Refresh = 202;
    public static int Video_Viewpage = 203;
    public static int Video_statue = 204;
    /**
     * 点击事件
     */
    public static int Home_top = 205;
    public static int Adjust_Details = 300;

    private boolean isVideo;
    /**
     * 通话状态
     */
    public static int Call_Come = 150;
    public static int Call_Answer = 151;
    public static int Call_Cancel = 152;
    public static int Call_Out = 153;
    public static int Call_Refuse = 154;
    public static int Call_End = 155;
    public static int Call_SysEnd = 156;
    private TIMMessageLocator msglocator;
    private TIMMessage message;
    /**
     * ChatUilt sets code and message on every event it posts; the other fields stay null, false or
     * zero unless a sender fills them.
     */
    private int code;
    private int userid;
    private List<TIMMessageReceipt> receiptList;
    private List<TIMMessage> msgs;
   private List<TIMConversation> conversations;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ChatSysBean getChatSysBean() {
        return chatSysBean;
    }

    public void setChatSysBean(ChatSysBean chatSysBean) {
        this.chatSysBean = chatSysBean;
    }

    /**
     * Holds the parsed call payload; ChatUilt sets it only for call-state events, so it is null on
     * gift and greeting events.
     */
    private ChatSysBean chatSysBean;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public TIMMessageLocator getMsglocator() {
        return msglocator;
    }

    public void setMsglocator(TIMMessageLocator msglocator) {
        this.msglocator = msglocator;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public List<TIMMessageReceipt> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<TIMMessageReceipt> receiptList) {
        this.receiptList = receiptList;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public void setMessage(TIMMessage message) {
        this.message = message;
    }

    public List<TIMConversation> getConversations() {
        return conversations;
    }

    public void setConversations(List<TIMConversation> conversations) {
        this.conversations = conversations;
    }

    public List<TIMMessage> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<TIMMessage> msgs) {
        this.msgs = msgs;
    }
}
