/*
 * Single callback a view uses to report events; ChatGiftAnimation sends type 1 with a null msg.
 */
package com.ixnonia.tanshe.chat.view;

/**
 * Report of a view to its owner: type 1 = the animation has ended.
 */
public interface FastCallBack {

    void callback(int type, Object msg);
}
