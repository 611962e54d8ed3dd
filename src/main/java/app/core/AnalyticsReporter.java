package app.core;

import android.app.Activity;

import adjust.AdjustManager;
import callback.AdLoadCallback;
import event.ActionEvent;

/**
 * Reports page views through the analytics library.
 */
public class AnalyticsReporter {

    /**
     * Reports that the page was shown.
     */
    public static void report(Activity activity, String page) {
        AdjustManager.trackEventWithInfo(ActionEvent.pageView, page);
    }

    /**
     * Reports the page, then calls back onClosed so the caller's flow goes on.
     */
    public static void reportThen(Activity activity, String page, AdLoadCallback callback) {
        report(activity, page);
        // The callback runs synchronously on the caller's thread, right after the report, and
        // always receives true.
        callback.onClosed(true);
    }
}
