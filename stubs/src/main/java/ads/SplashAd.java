// Stand-in for the ad library's SplashAd: no fill; not the real library.
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import callback.AdLoadCallback;

/**
 * Splash ad unit: answers no fill, then closed.
 */
public class SplashAd {

    public static void loadAndShow(Activity activity, ViewGroup container, AdLoadCallback callback) {
        NoFill.loadAndShow(callback);
    }
}
