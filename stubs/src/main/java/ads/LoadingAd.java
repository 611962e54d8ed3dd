// Stand-in for the ad library's LoadingAd: no fill; not the real library.
package ads;

import android.app.Activity;

import callback.AdLoadCallback;

/**
 * Ad shown while a screen loads: answers no fill, then closed.
 */
public class LoadingAd {

    public static void show(Activity activity, AdLoadCallback callback) {
        NoFill.loadAndShow(callback);
    }
}
