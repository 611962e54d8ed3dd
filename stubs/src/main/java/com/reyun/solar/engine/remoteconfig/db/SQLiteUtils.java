// Stand-in for the SolarEngine SDK's SQLiteUtils: the queries SeDbManager runs on SeDbHelper's
// tables, values passed as SQL parameters; not the real library.
package com.reyun.solar.engine.remoteconfig.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;

import java.util.ArrayList;
import java.util.List;

public final class SQLiteUtils {
    static final String TABLE_REMOTE_CONFIG = "remote_config";
    static final String TABLE_SHUNT = "shunt";
    static final String COLUMN_RC_KEY = "rcKey";
    static final String COLUMN_RC_VALUE = "rcValue";

    private SQLiteUtils() {
    }

    public static Cursor findOne(SeDbHelper helper, String rcKey) {
        return helper.getReadableDatabase().query(TABLE_REMOTE_CONFIG, null, COLUMN_RC_KEY + " = ?",
                new String[]{rcKey}, null, null, null, "1");
    }

    public static Cursor findRemoteConfigInfos(SeDbHelper helper) {
        return helper.getReadableDatabase().query(TABLE_REMOTE_CONFIG, null, null, null, null, null, "_id");
    }

    /**
     * True when the cursor has a row; it is then left on its first row.
     */
    public static boolean checkCursorAvailable(Cursor cursor) {
        return cursor != null && cursor.moveToFirst();
    }

    /**
     * Reads the row the cursor is on.
     */
    public static RemoteConfigInfo parseRemoteConfigInfo(Cursor cursor) {
        return new RemoteConfigInfo(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RC_KEY)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RC_VALUE)));
    }

    /**
     * Reads the row the cursor is on and every row after it.
     */
    public static List<RemoteConfigInfo> parseRemoteConfigInfos(Cursor cursor) {
        List<RemoteConfigInfo> list = new ArrayList<>();
        do {
            list.add(parseRemoteConfigInfo(cursor));
        } while (cursor.moveToNext());
        return list;
    }

    public static void insertShunt(SeDbHelper helper, ContentValues values) {
        helper.getWritableDatabase().insert(TABLE_SHUNT, null, values);
    }

    /**
     * One row whose column 0 counts the shunt rows matching all four values (condition is matched
     * against the appkey column).
     */
    public static Cursor isReportShuntEvent(SeDbHelper helper, String subjectId, String groupId, String entityId, String condition) {
        return helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_SHUNT
                        + " WHERE subjectId = ? AND groupId = ? AND entityId = ? AND appkey = ?",
                new String[]{subjectId, groupId, entityId, condition});
    }

    public static void rcRemoveAll(SeDbHelper helper) {
        helper.getWritableDatabase().delete(TABLE_REMOTE_CONFIG, null, null);
    }

    public static ContentValues createRemoteConfigContentValues(RemoteConfigInfo info) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_RC_KEY, info.getKey());
        values.put(COLUMN_RC_VALUE, info.getValue());
        return values;
    }

    /**
     * A row with a key already stored replaces the old row.
     */
    public static void rcServerInsert(SeDbHelper helper, ContentValues values) {
        helper.getWritableDatabase().insertWithOnConflict(TABLE_REMOTE_CONFIG, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
