package com.tencent;

/** Stand-in for the Tencent IM SDK's message locator (only named as a type by the app). */
public class TIMMessageLocator {
}
