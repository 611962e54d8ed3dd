/*
 * Keeps a single process-wide manager that reads and writes two SQLite tables, remote config
 * entries and shunt records, and hands the SQL work to SQLiteUtils. initDatabase must run first
 * with a non-null context. Until then every operation returns null, an empty list or false, or
 * does nothing. Each table has its own static lock, so remote-config calls are serialized against
 * one another but not against shunt calls. Cursors are closed in finally blocks, and exceptions
 * are logged instead of thrown.
 */
package com.reyun.solar.engine.remoteconfig.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.reyun.solar.engine.remoteconfig.info.RemoteConfigInfo;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.SolarEngineLogger;
import com.reyun.solar.engine.utils.SolarEngineUtils;

import java.util.ArrayList;
import java.util.List;

public final class SeDbManager {
    private static final String TAG = "SeDbManager";

    /**
     * Guards every remote-config read, insert and clear, so a clear cannot run between a query and
     * its parsing.
     */
    private static final Object lockRemoteConfigTable = new Object();
    private static final Object lockShuntTable = new Object();

    /**
     * Both fields must be non-null for any table operation. Only initDatabase sets them.
     */
    private Context context;
    private SeDbHelper seDbHelper;

    private SeDbManager() {
    }

    public static SeDbManager getInstance() {
        return ClassHolder.SOLAR_ENGINE_DATABASE_MANAGER;
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first loaded, which is on the
     * first getInstance call, and class initialization makes that creation thread-safe.
     */
    public static final class ClassHolder {

        /**
         * The lint suppression is needed because the static instance keeps a Context once
         * initDatabase has run.
         */
        @SuppressLint("StaticFieldLeak") private static final SeDbManager SOLAR_ENGINE_DATABASE_MANAGER = new SeDbManager();

        private ClassHolder() {
        }
    }

    /**
     * Returns null for an empty key, an uninitialized manager, an unusable cursor or any
     * exception. Otherwise it parses the row the cursor points at.
     */
    public RemoteConfigInfo findOne(String rcKey) {
        if (context == null || seDbHelper == null || TextUtils.isEmpty(rcKey)) {
            return null;
        }
        Cursor userCursor = null;
        try {
            synchronized (lockRemoteConfigTable) {
                userCursor = SQLiteUtils.findOne(seDbHelper, rcKey);
                if (!SQLiteUtils.checkCursorAvailable(userCursor)) {
                    return null;
                }
                return (userCursor != null) ? SQLiteUtils.parseRemoteConfigInfo(userCursor) : null;
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "findOne", e);
            return null;
        } finally {
            // Runs on every path, including the early returns inside the synchronized block, so
            // the cursor is closed even when parsing throws.
            SolarEngineUtils.closeCurse(userCursor);
        }
    }

    /**
     * Never returns null. When the cursor is unusable or an exception occurs, the empty list
     * created below is returned.
     */
    public List<RemoteConfigInfo> findRemoteConfigInfos() {
        if (context == null || seDbHelper == null) {
            return new ArrayList<>();
        }
        List<RemoteConfigInfo> remoteConfigInfoList = new ArrayList<>();
        Cursor userCursor = null;
        try {
            synchronized (lockRemoteConfigTable) {
                userCursor = SQLiteUtils.findRemoteConfigInfos(seDbHelper);
                if (SQLiteUtils.checkCursorAvailable(userCursor)) {
                    return SQLiteUtils.parseRemoteConfigInfos(userCursor);
                }
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "findRemoteConfigInfos", e);
        } finally {
            SolarEngineUtils.closeCurse(userCursor);
        }
        return remoteConfigInfoList;
    }

    /**
     * The context is assigned before the null check, so passing null disables every operation even
     * if a helper was built earlier.
     */
    public synchronized void initDatabase(final Context ctx) {
        this.context = ctx;
        if (Objects.isNull(context)) {
            SolarEngineLogger.error(TAG, "database init failed,context is null");
            return;
        }
        this.seDbHelper = new SeDbHelper(ctx);
    }

    /**
     * Keys are column names. The condition argument is stored under the "appkey" column.
     */
    public void insertShunt(String subjectId, String groupId, String entityId, String condition) {
        if (context == null || seDbHelper == null) {
            return;
        }
        try {
            synchronized (lockShuntTable) {
                ContentValues values = new ContentValues();
                values.put("subjectId", subjectId);
                values.put("groupId", groupId);
                values.put("entityId", entityId);
                values.put("appkey", condition);
                SQLiteUtils.insertShunt(seDbHelper, values);
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "insertShunt", e);
        }
    }

    /**
     * Holds both the instance monitor and the shunt lock. It reads a count from the first column
     * of the cursor: 2 gives true, 0 gives false. An unusable cursor or an exception also gives
     * false.
     */
    public synchronized boolean isReportShuntEvent(String subjectId, String groupId, String key, String condition) {
        if (context == null || seDbHelper == null) {
            return false;
        }

        Cursor cursor = null;
        try {
            synchronized (lockShuntTable) {
                cursor = SQLiteUtils.isReportShuntEvent(seDbHelper, subjectId, groupId, key, condition);
                if (!SQLiteUtils.checkCursorAvailable(cursor)) {
                    return false;
                }
                int count = cursor != null ? cursor.getInt(0) : 0;
                return count > 0;
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "isReportShuntEvent", e);
        } finally {
            SolarEngineUtils.closeCurse(cursor);
        }
        return false;
    }

    public void rcRemoveAll() {
        if (context == null || seDbHelper == null) {
            return;
        }
        try {
            synchronized (lockRemoteConfigTable) {
                SQLiteUtils.rcRemoveAll(seDbHelper);
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "rcRemoveAll", e);
        }
    }

    /**
     * The null-info check comes first, so a null argument neither builds values nor takes the
     * lock.
     */
    public void rcServerInsert(RemoteConfigInfo remoteConfigInfo) {
        if (remoteConfigInfo == null || context == null || seDbHelper == null) {
            return;
        }
        try {
            synchronized (lockRemoteConfigTable) {
                ContentValues values = SQLiteUtils.createRemoteConfigContentValues(remoteConfigInfo);
                SQLiteUtils.rcServerInsert(seDbHelper, values);
            }
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "rcServerInsert", e);
        }
    }
}
