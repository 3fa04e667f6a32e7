/*
 * Holds an incoming call message: the sender, the room id as text, the call type and an int action
 * code.
 */
package com.ixnonia.tanshe.newcall;

public class MessageIncome {
    private String Sender;
    private String AVRoomID;
    private String CallType;
    private  int UserAction;

    public void setSender(String sender) {
        Sender = sender;
    }
    public String getSender(){return Sender;}

    public void setAVRoomID(String AVRoomID) {this.AVRoomID = AVRoomID;}
    public String getAVRoomID(){return AVRoomID;}

    /**
     * Parses AVRoomID as a decimal int. For null, "abc" or "3000000000" it prints a stack trace
     * and returns 0, so 0 also stands for failure.
     */
    public int getRoomId() {
        int roomId = 0;
        try{
            roomId = Integer.parseInt(AVRoomID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return roomId;
    }

    public int getUserAction() {
        return UserAction;
    }
    public void setUserAction(int userAction) {this.UserAction = userAction;}

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }
}
