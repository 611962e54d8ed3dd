// Stand-in helper of the ad library's ad units: every request answers "no fill"; not the real library.
package ads;

import callback.AdLoadCallback;
import callback.SimpleCallback;

/**
 * The answer every ad unit gives here: nothing loaded, an error, then closed, so flows go on.
 */
final class NoFill {
    static final String MESSAGE = "no fill";

    /** Load failed, error, closed. */
    static void loadAndShow(AdLoadCallback callback) {
        callback.onLoaded(false);
        callback.onError(MESSAGE);
        callback.onClosed(false);
    }

    /** Nothing ready to show: error, closed. */
    static void show(AdLoadCallback callback) {
        callback.onError(MESSAGE);
        callback.onClosed(false);
    }

    static void load(SimpleCallback callback) {
        callback.onFail();
    }

    /** Preloads are called with a null callback. */
    static void preload(AdLoadCallback callback) {
        if (callback != null) {
            callback.onLoaded(false);
        }
    }
}
