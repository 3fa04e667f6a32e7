/*
 * Maps CharListBean to CHAR_LIST_BEAN for greenDAO's AbstractDao, which drives these hooks.
 * bindValues fills insert and update statements, readKey and readEntity turn a cursor row into a
 * key or a bean, and getKey and hasKey serve lookups and the session's identity scope. The key is
 * the userid string, not a row id, so there is one row per user. DaoMaster registers this class
 * and calls createTable and dropTable.
 */
package com.quatetia.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.CharListBean;

/**
 * DAO for table "CHAR_LIST_BEAN", in greenDAO's generated form.
 */
public class CharListBeanDao extends AbstractDao<CharListBean, String> {

    public static final String TABLENAME = "CHAR_LIST_BEAN";

    /**
     * Properties of entity CharListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the column positions: bindValues binds them as 1 to 5 and readEntity
         * reads offset plus ordinal, so reordering breaks both.
         */
        public final static Property Userid = new Property(0, String.class, "userid", true, "USERID");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Headurl = new Property(2, String.class, "headurl", false, "HEADURL");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public CharListBeanDao(DaoConfig config) {
        super(config);
    }

    public CharListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of raising an error;
        // OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAR_LIST_BEAN\" (" + //
                "\"USERID\" TEXT PRIMARY KEY NOT NULL," + // 0: userid
                "\"NICKNAME\" TEXT," + // 1: nickname
                "\"HEADURL\" TEXT," + // 2: headurl
                "\"CONTENT\" TEXT," + // 3: content
                "\"TIME\" INTEGER NOT NULL);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAR_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CharListBean entity) {
        // The statement is reused between entities, and a null field skips its bind; clearing
        // first makes that field go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        String userid = entity.getUserid();
        // A null userid stays unbound and is sent as NULL, which the PRIMARY KEY NOT NULL column
        // refuses.
        if (userid != null) {
            stmt.bindString(1, userid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // Always bound; an unset primitive time is written as 0.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CharListBean entity) {
        // The same bindings as the DatabaseStatement overload; greenDAO uses either one depending
        // on the statement type, so change both together.
        stmt.clearBindings();

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, zero unless other columns
        // come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CharListBean readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so that NULL stays null; TIME is NOT NULL and is
        // read directly.
        CharListBean entity = new CharListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headurl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CharListBean entity, int offset) {
        // Overwrites every field of an existing bean, the path used to refresh it.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }

    @Override
    protected final String updateKeyAfterInsert(CharListBean entity, long rowId) {
        // The SQLite row id is ignored, and the key is the userid the entity already carries.
        return entity.getUserid();
    }
    
    @Override
    public String getKey(CharListBean entity) {
        if(entity != null) {
            return entity.getUserid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CharListBean entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getUserid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets update() rewrite a row, matched by its userid key.
        return true;
    }
    
}
