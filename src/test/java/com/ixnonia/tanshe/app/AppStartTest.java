package com.ixnonia.tanshe.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quatetia.IndexConfig;
import com.quatetia.database.DatabaseUtil;
import com.quatetia.entity.CharListBean;
import com.quatetia.entity.CharRecordBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.GuanfanBean;
import com.quatetia.entity.KefuBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.CharListBeanDao;
import com.quatetia.sql.CharRecordBeanDao;
import com.quatetia.sql.DaoSession;
import com.quatetia.sql.FollowBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The Application that Robolectric creates from the manifest leaves the app's storage ready. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationOpensTheDatabasesWithTheCallersQueryForms() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiChatApplication);
        DaoSession session = IndexConfig.getmDaoSession();
        assertNotNull(session);

        MyLoveBean love = new MyLoveBean();
        love.setUserId("7");
        love.setNickname("a");
        session.getMyLoveBeanDao().insertOrReplace(love);
        session.getMyLoveBeanDao().insertOrReplace(love);
        assertEquals(1, session.getMyLoveBeanDao().loadAll().size());

        FollowBean follow = new FollowBean();
        follow.setUid("7");
        follow.setIsfolloew(true);
        session.getFollowBeanDao().insertOrReplace(follow);
        assertEquals(1, session.getFollowBeanDao().queryBuilder().where(FollowBeanDao.Properties.Uid.eq("7"),
                FollowBeanDao.Properties.Isfolloew.eq(true)).list().size());

        CharListBean older = new CharListBean();
        older.setUserid("7");
        older.setTime(1);
        session.getCharListBeanDao().insertOrReplace(older);
        CharListBean newer = new CharListBean();
        newer.setUserid("8");
        newer.setTime(2);
        session.getCharListBeanDao().insertOrReplace(newer);
        older.setContent("hi");
        older.setTime(3);
        session.getCharListBeanDao().update(older);
        List<CharListBean> list = session.getCharListBeanDao().queryBuilder().orderDesc(CharListBeanDao.Properties.Time).list();
        assertEquals("7", list.get(0).getUserid());
        assertEquals("hi", list.get(0).getContent());

        CharRecordBean record = new CharRecordBean();
        record.setUserid("7");
        record.setContent("one");
        session.getCharRecordBeanDao().insert(record);
        record = new CharRecordBean();
        record.setUserid("7");
        record.setContent("two");
        session.getCharRecordBeanDao().insert(record);
        assertEquals(2, session.getCharRecordBeanDao().queryBuilder().where(CharRecordBeanDao.Properties.Userid.eq("7")).list().size());

        KefuBean kefu = new KefuBean();
        kefu.setContent("k");
        session.getKefuBeanDao().insert(kefu);
        GuanfanBean guanfan = new GuanfanBean();
        guanfan.setContent("g");
        session.getGuanfanBeanDao().insert(guanfan);
        assertEquals("k", session.getKefuBeanDao().queryBuilder().list().get(0).getContent());
        assertEquals("g", session.getGuanfanBeanDao().queryBuilder().list().get(0).getContent());

        // DatabaseUtil keeps its first instance in a static, made by an earlier test in this JVM: make it anew.
        Field util = DatabaseUtil.class.getDeclaredField("util");
        util.setAccessible(true);
        util.set(null, null);
        DatabaseUtil.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("yy_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = raw.rawQuery("select name from sqlite_master where type='table' and name='yy_table'", null);
        assertEquals(1, c.getCount());
        c.close();
        raw.close();
    }
}
