// Stand-in for the ad library's AdConfig: ads off by default; not the real library.
package com.xiaozhou.gremorelib;

import callback.ScreenCallback;

/**
 * Ad switches. Every switch is off unless a test turns its field on.
 */
public class AdConfig {
    public static boolean adEnabled = false;
    public static boolean adInitialized = false;
    public static boolean altSplash = false;
    public static boolean splashOn = false;
    public static boolean bypassSplash = false;
    public static boolean loadingAdEnabled = false;

    /** Kind of risk passed to flagRisk. */
    public static int riskType = 1;
    /** Set once flagRisk has been called; AdjustManager.isBlocked() reads it. */
    public static boolean riskFlagged = false;

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static boolean isAdInitialized() {
        return adInitialized;
    }

    public static boolean useAltSplash() {
        return altSplash;
    }

    public static boolean isSplashOn() {
        return splashOn;
    }

    public static boolean shouldBypassSplash() {
        return bypassSplash;
    }

    public static boolean isLoadingAdEnabled() {
        return loadingAdEnabled;
    }

    /**
     * Records a risk (screen recording, a blacklisted source); ads count as blocked afterwards.
     */
    public static void flagRisk(int type, String reason) {
        riskFlagged = true;
    }

    /**
     * No screen-recording or background detection here: always reports neither.
     */
    public static void checkScreen(ScreenCallback callback) {
        callback.onResult(false, false);
    }
}
