// Stand-in for the ad library's AdjustManager: records events locally, ads off; not the real library.
package adjust;

import android.app.Application;

import com.xiaozhou.gremorelib.AdConfig;
import com.xiaozhou.gremorelib.oututils.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import consent.ConsentState;
import util.AppLogger;

/**
 * Attribution and switches. No attribution server here: every install is organic, every remote
 * switch keeps its default, and tracked events are kept in {@link #events}.
 */
public class AdjustManager {
    /** Tracked events in order, as "name" or "name:info". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    /** Remote switches: the consent guide and the home-screen ad; off unless a test turns them on. */
    public static boolean guideEnabled = false;
    public static boolean homeAdEnabled = false;

    public static void init(Application app) {
        AppContextHolder.init(app);
    }

    public static void trackEvent(String name) {
        events.add(name);
        AppLogger.log("AdjustManager", name);
    }

    public static void trackEventWithInfo(String name, String info) {
        trackEvent(name + ":" + info);
    }

    public static void reportAdEvent(String adName, String from, String msg) {
        trackEvent(adName + ":" + from + ":" + msg);
    }

    public static boolean isNaturalChannel() {
        return true;
    }

    public static boolean isOrganicRecordDisabled() {
        return false;
    }

    public static boolean isPromotionRecordDisabled() {
        return false;
    }

    /** Ads are blocked once a risk has been flagged. */
    public static boolean isBlocked() {
        return AdConfig.riskFlagged;
    }

    public static boolean isSingleSplash() {
        return false;
    }

    public static boolean isGuideEnabled() {
        return guideEnabled;
    }

    public static boolean isHomeAdEnabled() {
        return homeAdEnabled;
    }

    public static boolean isConfigLoaded() {
        return true;
    }

    /**
     * The splash may start loading once consent has been given, or before it when the guide lets
     * the user in and reminds on the home screen.
     */
    public static boolean canGotoStartLoading() {
        return ConsentState.isAgreed() || guideEnabled;
    }

    /** The source blacklists are empty here. */
    public static boolean matchesBmList(String from) {
        return false;
    }

    public static boolean matchesWbmList(String from) {
        return false;
    }

    /** No OAID provider here: only the request is recorded. */
    public static void loadOaid() {
        AppLogger.log("AdjustManager", "loadOaid");
    }

    /** No attribution server to ask. */
    public static void requestAdjust(boolean force) {
    }

    /** No attribution server to ask: only the query is recorded. */
    public static void queryAdjustResult() {
        AppLogger.log("AdjustManager", "queryAdjustResult");
    }

    public static void clearRequesting() {
    }

    public static void stopAdjust() {
    }
}
