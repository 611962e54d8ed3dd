// Stand-in for the ad library's PrimaryPreloadAd: no fill; not the real library.
package ads;

import android.app.Activity;

import callback.AdLoadCallback;

/**
 * Preloaded ad unit. Every preload answers no fill, so it is never loaded.
 */
public class PrimaryPreloadAd {
    public static boolean loaded = false;

    public static boolean isLoaded() {
        return loaded;
    }

    public static void preload(Activity activity, AdLoadCallback callback) {
        loaded = false;
        NoFill.preload(callback);
    }

    public static void destroy() {
        loaded = false;
    }
}
