package com.tencent;

/** Stand-in for the Tencent IM SDK's read receipt (only named as a type by the app). */
public class TIMMessageReceipt {
}
