// Stand-in for the ad library's BackupSplashAd: no fill; not the real library.
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import callback.AdLoadCallback;
import callback.SimpleCallback;

/**
 * Backup splash ad unit. Every load fails, so it is never ready.
 */
public class BackupSplashAd {

    public static void load(Activity activity, SimpleCallback callback) {
        NoFill.load(callback);
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(ViewGroup container, AdLoadCallback callback) {
        NoFill.show(callback);
    }

    public static void loadAndShow(Activity activity, ViewGroup container, AdLoadCallback callback) {
        NoFill.loadAndShow(callback);
    }
}
