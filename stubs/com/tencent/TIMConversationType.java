package com.tencent;

/** Stand-in for the Tencent IM SDK's conversation kinds: C2C is a one-to-one chat. */
public enum TIMConversationType {
    /**
     * Only C2C exists here, unlike the Tencent IM SDK, which also has Group and System kinds.
     */
    C2C
}
