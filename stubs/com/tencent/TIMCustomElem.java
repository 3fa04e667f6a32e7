package com.tencent;

/** Stand-in for the Tencent IM SDK's custom element: app data, an ext tag and a description. */
public class TIMCustomElem extends TIMElem {

    private byte[] data;
    private byte[] ext;
    private String desc;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    /**
     * There is no getDesc here, unlike the Tencent IM SDK's TIMCustomElem, which has one.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
