/*
 * Holds one call signal as a plain bean whose field names become the JSON keys of a custom
 * message, which is why several keep capitalised or underscored spellings. Only status, sends_id,
 * meet_id, CallType and room_id can be read back here; the other fields have setters only and
 * reach their readers solely through that JSON.
 */
package com.ixnonia.tanshe.newcall;

/**
 * The call signal sent as a custom message's data: caller, callee, TRTC room, call type, time
 * limit and the call's state. Sender, AVRoomID, CallType and UserAction keep the names that
 * MessageIncome reads from the same JSON.
 */
public class ChatSysBean {

    private String status;
    private String sends_id;
    private String meet_id;
    /**
     * Only a setter exists, so the time limit is filled for the message and never read through
     * this bean.
     */
    private long max_call_time;
    private String CallType;
    /**
     * An int, unlike the string CallType; a receiver reading the JSON must expect a number under
     * this key.
     */
    private int UserAction;
    private String Sender;
    private String ext;
    /**
     * The room is carried twice, as the int room_id and the string AVRoomID, each under its own
     * key.
     */
    private int room_id;
    private String AVRoomID;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSends_id() {
        return sends_id;
    }

    public void setSends_id(String sends_id) {
        this.sends_id = sends_id;
    }

    public String getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(String meet_id) {
        this.meet_id = meet_id;
    }

    public void setMax_call_time(long max_call_time) {
        this.max_call_time = max_call_time;
    }

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }

    public void setUserAction(int userAction) {
        UserAction = userAction;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setAVRoomID(String AVRoomID) {
        this.AVRoomID = AVRoomID;
    }
}
