// Stand-in for the SolarEngine SDK's SeDbHelper: a real SQLite database with the remote config
// table and the shunt table; not the real library.
package com.reyun.solar.engine.remoteconfig.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SeDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "solar_engine.db";
    private static final int DB_VERSION = 1;

    public SeDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SQLiteUtils.TABLE_REMOTE_CONFIG + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SQLiteUtils.COLUMN_RC_KEY + " TEXT NOT NULL UNIQUE, "
                + SQLiteUtils.COLUMN_RC_VALUE + " TEXT)");
        db.execSQL("CREATE TABLE " + SQLiteUtils.TABLE_SHUNT + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "subjectId TEXT, groupId TEXT, entityId TEXT, appkey TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + SQLiteUtils.TABLE_REMOTE_CONFIG);
        db.execSQL("DROP TABLE IF EXISTS " + SQLiteUtils.TABLE_SHUNT);
        onCreate(db);
    }
}
