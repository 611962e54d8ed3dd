// Stand-in for the ad library's AppContextHolder: holds the application context; not the real library.
package com.xiaozhou.gremorelib.oututils;

import android.content.Context;

/**
 * Holds the application context given to AdjustManager.init.
 */
public class AppContextHolder {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return context;
    }
}
