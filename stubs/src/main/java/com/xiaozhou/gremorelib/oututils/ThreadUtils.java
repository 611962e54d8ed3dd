// Stand-in for the ad library's ThreadUtils: main-thread delay; not the real library.
package com.xiaozhou.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void runDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
