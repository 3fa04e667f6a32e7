package com.tencent;

/** Stand-in for the Tencent IM SDK's message element, the common type of text and custom elements. */
public abstract class TIMElem {
}
