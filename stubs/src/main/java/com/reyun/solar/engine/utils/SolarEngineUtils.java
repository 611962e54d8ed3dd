// Stand-in for the SolarEngine SDK's SolarEngineUtils; not the real library.
package com.reyun.solar.engine.utils;

import android.database.Cursor;

public final class SolarEngineUtils {
    private SolarEngineUtils() {
    }

    /**
     * Closes the cursor when there is an open one.
     */
    public static void closeCurse(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
