package com.qf.suji.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local store of pushed messages: table msg(id, title, content, time).
 */
public class MsgData extends SQLiteOpenHelper {
    private static final String DB_NAME = "msg.db";
    private static final int DB_VERSION = 1;
    private static MsgData instance;

    private MsgData(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new MsgData(context);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE msg (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS msg");
        onCreate(db);
    }
}
