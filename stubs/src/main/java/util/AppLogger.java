// Stand-in for the ad library's AppLogger; not the real library.
package util;

import android.util.Log;

public class AppLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
