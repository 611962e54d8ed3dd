// Stand-in for the ad library's EventNames: ad unit names for AdjustManager.reportAdEvent; not the real library.
package event;

public class EventNames {
    public static final String splash = "splash";
    public static final String backupSplash = "backup_splash";
    public static final String altSplash = "alt_splash";
    public static final String loadingAd = "loading_ad";
}
