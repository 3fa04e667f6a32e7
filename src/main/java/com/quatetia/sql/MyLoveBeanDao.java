/*
 * Maps MyLoveBean objects to a three-column table of strings keyed by a user id the caller
 * supplies. bindValues writes the three fields as parameters 1 to 3, readEntity reads them from
 * cursor columns offset to offset + 2, and the key is always the entity's userId. SQLite's row id
 * is never used as the key.
 */
package com.quatetia.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.MyLoveBean;

/**
 * DAO for table "MY_LOVE_BEAN", in greenDAO's generated form.
 */
public class MyLoveBeanDao extends AbstractDao<MyLoveBean, String> {

    public static final String TABLENAME = "MY_LOVE_BEAN";

    /**
     * Properties of entity MyLoveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * USER_ID is the primary key; headurl and nickname below are ordinary nullable columns.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Headurl = new Property(1, String.class, "headurl", false, "HEADURL");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
    }


    public MyLoveBeanDao(DaoConfig config) {
        super(config);
    }

    public MyLoveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The empty string leaves a plain CREATE TABLE, which throws if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_LOVE_BEAN\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: userId
                "\"HEADURL\" TEXT," + // 1: headurl
                "\"NICKNAME\" TEXT);"); // 2: nickname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_LOVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyLoveBean entity) {
        // The statement is shared across calls, so earlier values are cleared before binding this
        // entity.
        stmt.clearBindings();

        String userId = entity.getUserId();
        // A null userId binds nothing, i.e. NULL, which the NOT NULL key column rejects.
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String headurl = entity.getHeadurl();
        // Null headurl or nickname is stored as NULL and comes back as null.
        if (headurl != null) {
            stmt.bindString(2, headurl);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyLoveBean entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(2, headurl);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first of this entity's columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MyLoveBean readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order; e.g. with offset 4, userId comes from column 4,
        // headurl from 5 and nickname from 6.
        MyLoveBean entity = new MyLoveBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // headurl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // nickname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyLoveBean entity, int offset) {
        // Overwrites every field, including the key, on an object the caller already holds.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHeadurl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final String updateKeyAfterInsert(MyLoveBean entity, long rowId) {
        // The key is the caller's userId, so rowId is ignored and the entity is not changed.
        return entity.getUserId();
    }
    
    @Override
    public String getKey(MyLoveBean entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyLoveBean entity) {
        // A null entity throws here rather than returning false.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets refresh and update work on entities of this table.
        return true;
    }
    
}
