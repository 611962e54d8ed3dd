/*
 * Sets up the SolarEngine analytics SDK and records the outcome in static flags. init builds the
 * SDK config, registers callbacks and starts initialization. The completion callback sets
 * initialized. The attribution callback sets attributed, and when the result carries a channel
 * name it stores that in channelName and asks FeedConfigManager to fetch its feed config.
 * getAttribution and isAttributed read that shared state, and preInit passes the same resource app
 * id to the SDK's pre-init step.
 */
package app.analytics;

import com.reyun.solar.engine.DeepLinkCallBack;
import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.config.RemoteConfig;
import com.reyun.solar.engine.infos.DeeplinkInfo;
import com.xiaozhou.gremorelib.R;
import com.xiaozhou.gremorelib.oututils.AppContextHolder;

import org.json.JSONObject;

import config.FeedConfigManager;
import app.core.AppStats;

public class SolarEngineHelper {

    public static String appKey = "YOUR_SOLAR_ENGINE_APP_KEY";
    public static String appSecret = "YOUR_SOLAR_ENGINE_APP_SECRET";
    public static String backupKey = "YOUR_SOLAR_ENGINE_BACKUP_KEY";
    public static String logTag = "SolarEngineHelper";
    /**
     * Set only when initialization reports code 0, so init runs again if it is called before that
     * callback or after a failed start.
     */
    public static boolean initialized;
    public static boolean attributed;
    /**
     * Stays empty until an attribution result carries a non-null channel_name.
     */
    public static String channelName = "";

    public static boolean setAttributed(boolean value) {
        attributed = value;
        return value;
    }

    public static boolean setInitialized(boolean value) {
        initialized = value;
        return value;
    }

    public static String getAppId() {
        return AppContextHolder.getApplicationContext().getResources().getString(R.string.solar_engine_app_id);
    }

    /**
     * Returns null until an attribution success callback has set attributed.
     */
    public static JSONObject getAttribution() {
        return isAttributed() ? SolarEngineManager.getInstance().getAttribution() : null;
    }

    public static void init() {
        if (isInitialized()) {
            return;
        }
        SolarEngineConfig.Builder builder = new SolarEngineConfig.Builder();
        if (AppStats.isDebugEnabled()) {
            builder.logEnabled();
            builder.isDebugModel(true);
        }
        // Device identifiers: OAID and Android ID are collected, IMEI is not.
        builder.isOAIDEnabled(true);
        builder.isImeiEnabled(false);
        builder.isAndroidIDEnabled(true);
        RemoteConfig remoteConfig = new RemoteConfig();
        remoteConfig.setEnable(true);
        builder.withRemoteConfig(remoteConfig);
        SolarEngineManager.getInstance().setDeepLinkCallback(new DeepLinkCallBack() {
            @Override
            public void onReceived(int code, DeeplinkInfo deeplinkInfo) {

            }
        });
        SolarEngineConfig solarEngineConfig = builder.build();
        solarEngineConfig.setOnAttributionListener(new OnAttributionListener() {
            @Override
            public void onAttributionFail(int errorCode) {

            }

            @Override
            public void onAttributionSuccess(JSONObject attribution) {

                // Set before any checks, so a null or channel-less result still counts as
                // attributed; only channelName and the feed refresh depend on the field being
                // there.
                SolarEngineHelper.setAttributed(true);
                if (attribution == null) {
                    return;
                }
                if (!attribution.has("channel_name")) {
                    return;
                }
                if (attribution.isNull("channel_name")) {
                    return;
                }
                // Reached only when channel_name is present and non-null; a non-string value is
                // turned into its string form.
                channelName = attribution.optString("channel_name", "自然量");
                FeedConfigManager.fetchFeedAsConfigAndTrigger();
            }
        });
        SolarEngineManager.getInstance().setChannel(AppStats.getChannel());
        SolarEngineManager.getInstance().initialize(AppContextHolder.getApplicationContext(), getAppId(), solarEngineConfig, new OnInitializationCallback() {
            @Override
            public void onInitializationCompleted(int code) {
                // Any non-zero code leaves initialized false, so a later init call retries; on
                // success the SDK is asked to report events immediately.
                if (code == 0) {
                    SolarEngineHelper.setInitialized(true);
                    SolarEngineManager.getInstance().reportEventImmediately();
                }
            }
        });
    }

    public static boolean isAttributed() {
        return attributed;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void preInit() {
        SolarEngineManager.getInstance().preInit(AppContextHolder.getApplicationContext(), getAppId());
    }
}
