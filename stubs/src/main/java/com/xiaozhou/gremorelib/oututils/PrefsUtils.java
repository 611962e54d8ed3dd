// Stand-in for the ad library's PrefsUtils: real SharedPreferences; not the real library.
package com.xiaozhou.gremorelib.oututils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store on the "gremore_prefs" SharedPreferences of the application context.
 */
public class PrefsUtils {
    public static final String FILE_NAME = "gremore_prefs";
    public static PrefsUtils instance = new PrefsUtils();

    public static PrefsUtils getInstance() {
        return instance;
    }

    /** Looked up on each call, so a new application context (a new test) gets its own file. */
    public SharedPreferences getPrefs() {
        return AppContextHolder.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }
}
