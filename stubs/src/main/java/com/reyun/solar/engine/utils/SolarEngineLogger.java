// Stand-in for the SolarEngine SDK's SolarEngineLogger: android.util.Log, debug lines only when the
// config has logging on; not the real library.
package com.reyun.solar.engine.utils;

import android.util.Log;

import com.reyun.solar.engine.core.SolarEngine;

public final class SolarEngineLogger {
    private static final String PREFIX = "SolarEngineSDK.";

    private SolarEngineLogger() {
    }

    public static void debug(String tag, String message) {
        if (SolarEngine.getInstance().getConfig() != null && SolarEngine.getInstance().getConfig().isLogEnabled()) {
            Log.d(PREFIX + tag, message);
        }
    }

    public static void error(String tag, String message) {
        Log.e(PREFIX + tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(PREFIX + tag, message, throwable);
    }
}
