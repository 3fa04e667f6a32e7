/*
 * Starts the app: onCreate stores the running Application in a static field and then runs
 * IndexConfig.init(), so any code, including that set-up, can reach a Context through
 * getContext(). The String constants are the custom-message kinds other classes attach to messages
 * and compare against.
 */
package com.ixnonia.tanshe.app;

import android.app.Application;

import com.quatetia.IndexConfig;

/**
 * The application: keeps its instance for static access and sets up preferences, the SDK consent
 * and the databases through IndexConfig.
 */
public class MiChatApplication extends Application {

    /**
     * Custom-message kinds, sent as a message's ext and compared in ChatUilt. A call is sent with
     * its call type as the kind ("1" voice, "2" video), so VOICE and VIDEO are those types.
     */
    public static final String HEART = "heart";
    public static final String GIFT = "gift";
    public static final String SAYHI = "sayhi";
    public static final String SYSTEM = "system";
    public static final String DYNAMIC = "dynamic";
    public static final String BALANCE = "balance";
    public static final String VOICE = "1";
    public static final String VIDEO = "2";

    /**
     * Null until onCreate runs; after that it is the one Application of the process.
     */
    private static MiChatApplication instance;

    public static MiChatApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before IndexConfig.init() so getContext() already answers during that set-up.
        instance = this;
        IndexConfig.init();
    }
}
