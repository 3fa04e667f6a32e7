/*
 * Carries four strings, msgRand, peer, msgSeq and chargeValue, each with a getter and setter and
 * each null until set; nothing is parsed or checked.
 */
package com.ixnonia.tanshe.new_message_db;

public class ChargeMsgBean {

    /**
     * Stored as a String, unlike the long rand field in ConversionBean.
     */
    private String msgRand ;

    private String peer ;

    public String getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(String msgSeq) {
        this.msgSeq = msgSeq;
    }

    private String msgSeq;

    public String getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(String chargeValue) {
        this.chargeValue = chargeValue;
    }

    private String chargeValue;

    public void setMsgRand(String msgRand) {
        this.msgRand = msgRand;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public String getMsgRand() {

        return msgRand;
    }

    public String getPeer() {
        return peer;
    }
}
