/*
 * Holds the application object and a greenDAO session in static fields, which init() fills in
 * order. It stores the application context, opens shared preferences under a fixed file name,
 * reports the policy grant to MobSDK, prepares the database helper and opens the session.
 * getInstance() and getmDaoSession() return null until init() has run. killAppProcess() ends each
 * process that ActivityManager lists apart from the current one, then ends the current one.
 */
package com.quatetia;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import com.quatetia.database.DatabaseUtil;
import com.quatetia.sql.DaoMaster;
import com.quatetia.sql.DaoSession;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.mob.MobSDK;

import java.util.List;

public class IndexConfig {

    /**
     * 上下文对象
     */
    private static MiChatApplication app;

    private static DaoSession mDaoSession;

    public static MiChatApplication getInstance() {
        return app;
    }

    public static void init() {
        // app is assigned first because every later step in init, and initGreenDao, passes it as
        // the context.
        app = MiChatApplication.getContext();
        SharedPreferencesUtil.getInstance(app, "mo_qing");
        MobSDK.submitPolicyGrantResult(true, null);
        DatabaseUtil.getInstance(app);
        initGreenDao();
    }

    public static void killAppProcess() {
        //获得ActivityManager服务的对象
        ActivityManager mActivityManager = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        //通过调用ActivityManager的getRunningAppProcesses()方法获得系统里所有正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : mList) {
            if (appProcess.pid != Process.myPid()) {
                //杀死该应用进程
                Process.killProcess(appProcess.pid);
            }
        }
        // The current process is killed only after the loop, so every listed process is handled
        // first; System.exit runs only if killProcess has not already ended this process.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private static void initGreenDao() {
        // greenDAO's generated DevOpenHelper drops and recreates all tables when the schema
        // version changes, so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "mydb.db");
        // Opens or creates the database file on the calling thread, so init() blocks until it is
        // ready.
        SQLiteDatabase database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        mDaoSession = daoMaster.newSession();
    }

    public static DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
