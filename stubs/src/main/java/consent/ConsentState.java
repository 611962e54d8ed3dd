// Stand-in for the ad library's ConsentState: agreement persisted in SharedPreferences; not the real library.
package consent;

import com.xiaozhou.gremorelib.oututils.PrefsUtils;

public class ConsentState {
    public static final String KEY_AGREED = "privacyAgreed";

    /** Whether the consent service is set up; nothing here sets it up, so it stays false. */
    public static boolean ready = false;

    public static boolean isAgreed() {
        return PrefsUtils.getInstance().getBoolean(KEY_AGREED, false);
    }

    public static void agree() {
        PrefsUtils.getInstance().putBoolean(KEY_AGREED, true);
    }

    /** No consent service here to tell. */
    public static void setForeground(boolean value) {
    }
}
