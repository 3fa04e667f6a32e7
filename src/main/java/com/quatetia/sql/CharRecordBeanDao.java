/*
 * Uses the same hook set as CharListBeanDao, but for CHAR_RECORD_BEAN, keyed by a generated Long
 * id. Inserting a bean with a null id leaves _id unbound so SQLite assigns it, and
 * updateKeyAfterInsert copies that row id back onto the bean. The other columns are all nullable
 * text, so a record may lack any of them.
 */
package com.quatetia.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.CharRecordBean;

/**
 * DAO for table "CHAR_RECORD_BEAN", in greenDAO's generated form.
 */
public class CharRecordBeanDao extends AbstractDao<CharRecordBean, Long> {

    public static final String TABLENAME = "CHAR_RECORD_BEAN";

    /**
     * Properties of entity CharRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is _id in SQL and the property is id in Java, so queries should use this
         * Property rather than a hand-typed name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }


    public CharRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public CharRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, unlike a plain INTEGER
        // PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAR_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USERID\" TEXT," + // 1: userid
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"HEADURL\" TEXT," + // 3: headurl
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAR_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CharRecordBean entity) {
        // Clearing first leaves every skipped null bind as NULL rather than a value from the
        // previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the insert sends NULL and SQLite assigns the next id; an id
        // that is already set is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CharRecordBean entity) {
        // Mirrors the DatabaseStatement overload above for the raw SQLiteStatement path, so keep
        // the two in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is an INTEGER PRIMARY KEY and so an alias of the SQLite rowid, which means a stored
        // row never yields null here.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CharRecordBean readEntity(Cursor cursor, int offset) {
        // Positional: the constructor arguments follow the Properties ordinals 0 to 4, plus
        // offset.
        CharRecordBean entity = new CharRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headurl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CharRecordBean entity, int offset) {
        // Refills an already loaded bean in place, overwriting all five fields, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CharRecordBean entity, long rowId) {
        // Writing the row id back is what lets a bean inserted with a null id be updated or
        // deleted afterwards, since both look the row up by this key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CharRecordBean entity) {
        // Null for a null entity or for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CharRecordBean entity) {
        // False until an insert has written the id back or the caller has set one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update() rewrite every column of the row with this id.
        return true;
    }
    
}
