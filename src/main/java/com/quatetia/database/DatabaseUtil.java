/*
 * Stores chat message rows in one SQLite table whose text columns match MessageItem's seven
 * fields, plus an autoincrement _id. getInstance creates one shared instance whose constructor
 * opens the writable database; every later call uses that handle. insert and update copy
 * MessageItem fields into columns, while getMsgListForDataBase and searchById read rows back
 * through fetchAll and fetch, rebuild MessageItems and close their cursors. Rows are matched by
 * user_id, which has no unique constraint, so delete and update act on every row sharing an id.
 */
package com.quatetia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
* 聊天记录数据库操作工具类
*/
public class DatabaseUtil {
    private static final String TAG = "DatabaseUtil";
    /**
     * Shared instance created by getInstance; nothing in this class resets it.
     */
    private static DatabaseUtil util=null;
    private DatabaseHelper mDbHelper;
    /**
     * Writable handle opened once in the constructor and used by every query and write.
     */
    private SQLiteDatabase mDb;
    /* Database fields */
    private static final String DATABASE_NAME = "yy_database";
    private static final String DATABASE_TABLE = "yy_table";
    private static final int DATABASE_VERSION = 1;
    /*表字段*/
    private static final String KEY_ROWID = "_id";
    private static final String KEY_USERID = "user_id";
    private static final String KEY_NAME = "user_name";
    private static final String KEY_PIC = "user_pic";
    private static final String KEY_MSG = "user_msg";
    private static final String KEY_TIME = "user_time";
    private static final String KEY_RECORD = "user_record";
    private static final String KEY_MSG_TYPE = "msg_type";

    /**
     * Every column but _id is text not null, so a row needs all seven MessageItem fields set.
     */
    private static final String CREATE_TABLE =
            "create table " + DATABASE_TABLE + " (_id integer primary key autoincrement, "
                    + "user_id text not null,"
                    + "user_name text not null, "
                    + "user_pic text not null,"
                    + "user_msg text not null,"
                    + "user_record text not null,"
                    + "user_time text not null,"
                    + "msg_type text not null"
                    + ");";

    private final Context mCtx;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }  

        @Override  
        public void onCreate(SQLiteDatabase db) {  
            // SQLiteOpenHelper runs this only when the database file does not exist yet.
            Log.i(TAG,"Creating DataBase: " + CREATE_TABLE);
            db.execSQL(CREATE_TABLE);
        }  

        @Override  
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only logs: nothing is migrated, so raising DATABASE_VERSION would leave the existing
            // table unchanged.
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "  
                    + newVersion);
        }  
    }  

    private DatabaseUtil(Context ctx) {  
        this.mCtx = ctx;
        mDbHelper = new DatabaseHelper(mCtx);  
        // Creates the file and runs onCreate on first use, so building the instance already does
        // disk work.
        mDb = mDbHelper.getWritableDatabase();  //打开或创建数据库
    }

    public static DatabaseUtil getInstance(Context context) {
        // The context of the first call is kept; later calls get the same instance whatever
        // context they pass.
        if(util==null){
            util = new DatabaseUtil(context);
        }
        return util;
    }

    //关闭数据库
    public void close() {
        mDbHelper.close();
    }

    /**
     * 添加数据
     */
    public boolean insert(MessageItem item) {
            // A null item returns false without touching the database. Any null field breaks a not
            // null column, SQLiteDatabase.insert reports that as -1, and the method returns false.
            if(item==null){
                return false;
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_USERID, item.getUser_id());
            initialValues.put(KEY_NAME, item.getUser_name());
            initialValues.put(KEY_PIC, item.getUser_pic());
            initialValues.put(KEY_MSG, item.getUser_msg());
            initialValues.put(KEY_RECORD, item.getRecord());
            initialValues.put(KEY_TIME, item.getUser_time());
            initialValues.put(KEY_MSG_TYPE, item.getMsg_type());
            return mDb.insert(DATABASE_TABLE, null, initialValues) != -1;
    }

    /**
     * 删除数据
     */
    public boolean delete(String user_id){
        // Removes every row with this user_id; true when at least one row was removed.
        return mDb.delete(DATABASE_TABLE, KEY_USERID + "=?", new String[] { user_id }) > 0;
    }
    /**
     * 删除所有聊天数据
     */
    public boolean deleteAll(){
        // The where clause " 1 " matches all rows; an empty table gives false.
        return mDb.delete(DATABASE_TABLE, " 1 ", null) > 0;
    }

    /**
     * 查询所有数据
     */
    public Cursor fetchAll() {
        // The caller gets an open cursor over all rows and must close it.
        return mDb.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_USERID,
                        KEY_NAME, KEY_PIC, KEY_MSG, KEY_RECORD ,KEY_TIME,KEY_MSG_TYPE}, null,
                null, null, null, null);
    }

    /**
     * 根据ID查询
     */
    public Cursor fetch(String user_id) throws SQLException {
        // an unbound parameter is NULL, so a null id matches no row
        String[] selectionArgs = user_id == null ? null : new String[] { user_id };
        // distinct is set, but _id is among the selected columns, so each stored row still appears
        // once.
        Cursor mCursor =
                mDb.query(true, DATABASE_TABLE, new String[] { KEY_ROWID,KEY_USERID,
                                KEY_NAME, KEY_PIC, KEY_MSG, KEY_RECORD,KEY_TIME,KEY_MSG_TYPE}, KEY_USERID + "=?", selectionArgs,
                        null, null, null, null);
        if (mCursor != null) {
            return mCursor;
        }
        return null;
    }

    /**
     * 修改数据
     */
    public boolean update(MessageItem item) {
        // item must be non-null; every row with its user_id gets all seven columns overwritten,
        // and true means at least one row matched.
        ContentValues args = new ContentValues();
        args.put(KEY_USERID, item.getUser_id());
        args.put(KEY_NAME, item.getUser_name());
        args.put(KEY_PIC, item.getUser_pic());
        args.put(KEY_MSG, item.getUser_msg());
        args.put(KEY_RECORD, item.getRecord());
        args.put(KEY_TIME, item.getUser_time());
        args.put(KEY_MSG_TYPE, item.getMsg_type());
        return mDb.update(DATABASE_TABLE, args, KEY_USERID + "=?", new String[] { item.getUser_id() }) > 0;
    }

    /***
     * 获取数据库信息
     */
    public List<MessageItem> getMsgListForDataBase(){
        List<MessageItem> msgListForDataBase= new ArrayList<MessageItem>();
        Cursor cursor = null;
        // Read errors are printed and swallowed; the result holds the rows read before the failure
        // and is empty, never null, when there are none.
        try {
            cursor = fetchAll();
            while (cursor.moveToNext()) {
                MessageItem bean = new MessageItem();
                // 用户id
                String user_id = cursor.getString(cursor.getColumnIndex(KEY_USERID));
                bean.setUser_id(user_id);
                //用户名
                String user_name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                bean.setUser_name(user_name);
                //用户头像
                String user_pic = cursor.getString(cursor.getColumnIndex(KEY_PIC));
                bean.setUser_pic(user_pic);
                //消息
                String user_msg = cursor.getString(cursor.getColumnIndex(KEY_MSG));
                bean.setUser_msg(user_msg);
                //时间
                String user_time = cursor.getString(cursor.getColumnIndex(KEY_TIME));
                bean.setUser_time(user_time);
                //音频文件
                String user_record = cursor.getString(cursor.getColumnIndex(KEY_RECORD));
                bean.setRecord(user_record);
                //消息类型
                String msg_type = cursor.getString(cursor.getColumnIndex(KEY_MSG_TYPE));
                bean.setMsg_type(msg_type);
                msgListForDataBase.add(bean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor!=null){
                cursor.close();
            }
        }
        return msgListForDataBase;
    }
    /**
     *  获取id对应的数据
     */
    public MessageItem searchById(String user_id){
        // Collects every row for user_id but returns only the first in cursor order, or null when
        // none was read or reading failed.
        List<MessageItem> msgListForDataBase= new ArrayList<MessageItem>();
        Cursor cursor = null;
        try {

            cursor = fetch(user_id);
            while (cursor.moveToNext()) {
                MessageItem bean = new MessageItem();
                // 用户id
                String userId = cursor.getString(cursor.getColumnIndex(KEY_USERID));
                bean.setUser_id(userId);
                //用户名
                String user_name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                bean.setUser_name(user_name);
                //用户头像
                String user_pic = cursor.getString(cursor.getColumnIndex(KEY_PIC));
                bean.setUser_pic(user_pic);
                //消息
                String user_msg = cursor.getString(cursor.getColumnIndex(KEY_MSG));
                bean.setUser_msg(user_msg);
                //时间
                String user_time = cursor.getString(cursor.getColumnIndex(KEY_TIME));
                bean.setUser_time(user_time);
                //音频文件
                String user_record = cursor.getString(cursor.getColumnIndex(KEY_RECORD));
                bean.setRecord(user_record);
                //消息类型
                String msg_type = cursor.getString(cursor.getColumnIndex(KEY_MSG_TYPE));
                bean.setMsg_type(msg_type);
                msgListForDataBase.add(bean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor!=null){
                cursor.close();
            }
        }
        if (msgListForDataBase.size()>0){
            return msgListForDataBase.get(0);
        }else {
            return null;
        }

    }
}
