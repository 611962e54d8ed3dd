// Stand-in for the ad library's StatsWriter: counts app starts in its preferences; not the real library.
package adjust;

import com.xiaozhou.gremorelib.oututils.PrefsUtils;

public class StatsWriter {
    public static final String KEY_START_COUNT = "startCount";

    /** Adds one to the stored start count. */
    public static void write() {
        PrefsUtils prefs = PrefsUtils.getInstance();
        prefs.putInt(KEY_START_COUNT, prefs.getInt(KEY_START_COUNT, 0) + 1);
    }
}
