// Stand-in for the SolarEngine SDK's SharedPreferenceManager: real SharedPreferences of the context
// given to SolarEngineManager.preInit or initialize; not the real library.
package com.reyun.solar.engine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.reyun.solar.engine.core.SolarEngine;

public final class SharedPreferenceManager {
    private static final String FILE_NAME = "solar_engine_prefs";
    private static final SharedPreferenceManager INSTANCE = new SharedPreferenceManager();

    private SharedPreferenceManager() {
    }

    public static SharedPreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return SolarEngine.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
