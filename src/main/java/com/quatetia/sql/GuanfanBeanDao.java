/*
 * Maps GuanfanBean objects to a table with a SQLite row id key and one nullable text column.
 * bindValues writes both fields, and readEntity reads them back from a cursor at a given offset.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity, so later updates
 * and deletes can find the row.
 */
package com.quatetia.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.quatetia.entity.GuanfanBean;

/**
 * DAO for table "GUANFAN_BEAN", in greenDAO's generated form.
 */
public class GuanfanBeanDao extends AbstractDao<GuanfanBean, Long> {

    public static final String TABLENAME = "GUANFAN_BEAN";

    /**
     * Properties of entity GuanfanBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID; queries must use this Property or that exact name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }


    public GuanfanBeanDao(DaoConfig config) {
        super(config);
    }

    public GuanfanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means row ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"GUANFAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUANFAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuanfanBean entity) {
        // Cleared first because the statement is reused; an unbound parameter binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, so SQLite picks the next row id; a set id is inserted as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GuanfanBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GuanfanBean readEntity(Cursor cursor, int offset) {
        // The offset lets the two columns start anywhere in the row, e.g. offset 3 reads id from
        // column 3 and content from 4.
        GuanfanBean entity = new GuanfanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GuanfanBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(GuanfanBean entity, long rowId) {
        // E.g. an entity inserted with id null that lands in row 12 now has getId() == 12, and 12
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GuanfanBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GuanfanBean entity) {
        // Only entities with an id count as stored; a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
