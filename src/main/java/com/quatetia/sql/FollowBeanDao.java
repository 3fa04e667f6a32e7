/*
 * Maps FollowBean objects to rows of a two-column table keyed by a text uid with a boolean flag.
 * Writes go through bindValues, reads through readEntity and readKey, and the key is always the
 * entity's own uid, never a SQLite row id.
 */
package com.quatetia.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.FollowBean;

/**
 * DAO for table "FOLLOW_BEAN", in greenDAO's generated form.
 */
public class FollowBeanDao extends AbstractDao<FollowBean, String> {

    public static final String TABLENAME = "FOLLOW_BEAN";

    /**
     * Properties of entity FollowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches column 0 of the CREATE statement and cursor offset + 0; true marks the
         * primary key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        /**
         * The boolean is held as an INTEGER column, 1 for true and 0 for false.
         */
        public final static Property Isfolloew = new Property(1, boolean.class, "isfolloew", false, "ISFOLLOEW");
    }


    public FollowBeanDao(DaoConfig config) {
        super(config);
    }

    public FollowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_BEAN\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL," + // 0: uid
                "\"ISFOLLOEW\" INTEGER NOT NULL);"); // 1: isfolloew
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowBean entity) {
        // Statements are reused, so old bindings are cleared first; otherwise a null field could
        // keep the previous entity's value.
        stmt.clearBindings();

        String uid = entity.getUid();
        // A null uid leaves parameter 1 unbound, i.e. SQL NULL, which the NOT NULL primary key
        // rejects on insert.
        if (uid != null) {
            stmt.bindString(1, uid);
        }
        stmt.bindLong(2, entity.getIsfolloew() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowBean entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
        stmt.bindLong(2, entity.getIsfolloew() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FollowBean readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads back as true, e.g. 1 gives true and 0 gives false.
        FollowBean entity = new FollowBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.getShort(offset + 1) != 0 // isfolloew
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowBean entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsfolloew(cursor.getShort(offset + 1) != 0);
     }

    /**
     * The key is the uid the caller set, so rowId is ignored and the entity is not changed.
     */
    @Override
    protected final String updateKeyAfterInsert(FollowBean entity, long rowId) {
        return entity.getUid();
    }
    
    @Override
    public String getKey(FollowBean entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowBean entity) {
        // An entity counts as keyed only when uid is non-null; a null entity throws here.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
