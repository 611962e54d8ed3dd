// Stand-in for the ad library's ActionEvent: event names for AdjustManager; not the real library.
package event;

public class ActionEvent {
    public static final String appStart = "app_start";
    public static final String appFrom = "app_from";
    public static final String crash = "crash";
    public static final String displayAdded = "display_added";
    public static final String displayRemoved = "display_removed";
    public static final String privacyAgreed = "privacy_agreed";
    public static final String splashDone = "splash_done";
    public static final String homeOpen = "home_open";
    public static final String homeShown = "home_shown";
    public static final String homeHidden = "home_hidden";
    public static final String screenCheck = "screen_check";
    public static final String splashLoad = "splash_load";
    public static final String backupSplashLoad = "backup_splash_load";
    public static final String altSplashLoad = "alt_splash_load";
    public static final String pageView = "page_view";
}
