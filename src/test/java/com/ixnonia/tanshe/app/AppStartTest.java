/*
 * Checks that the Application Robolectric builds from the manifest is MiChatApplication, that it
 * has already set up the DAO session, and that DatabaseUtil creates the yy_table table in the
 * yy_database file.
 */
package com.ixnonia.tanshe.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quatetia.IndexConfig;
import com.quatetia.database.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The Application that Robolectric creates from the manifest leaves the app's storage ready. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationOpensTheDatabases() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiChatApplication);
        assertNotNull(IndexConfig.getmDaoSession());

        // DatabaseUtil keeps its first instance in a static, made by an earlier test in this JVM: make it anew.
        Field util = DatabaseUtil.class.getDeclaredField("util");
        // getDeclaredField throws NoSuchFieldException if the private static is renamed, so this
        // test depends on the field name util.
        util.setAccessible(true);
        util.set(null, null);
        DatabaseUtil.getInstance(RuntimeEnvironment.getApplication());
        // A separate read-only connection checks what actually reached the file. sqlite_master
        // holds one row per table name, so a count of 1 means yy_table exists.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("yy_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = raw.rawQuery("select name from sqlite_master where type='table' and name='yy_table'", null);
        assertEquals(1, c.getCount());
        c.close();
        raw.close();
    }
}
