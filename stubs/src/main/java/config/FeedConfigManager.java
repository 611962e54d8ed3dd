// Stand-in for the ad library's FeedConfigManager: no config server, defaults stay; not the real library.
package config;

import util.AppLogger;

/**
 * Feed ad config. No config server here: the built-in defaults (ads off) stay, and only the
 * request is recorded.
 */
public class FeedConfigManager {
    public static boolean fetched = false;

    public static void fetchFeedAsConfigAndTrigger() {
        fetched = true;
        AppLogger.log("FeedConfigManager", "fetchFeedAsConfigAndTrigger");
    }
}
