// Stand-in for the SolarEngine SDK's SolarEngineManager: no network; initialization succeeds at
// once (code 0), opens the remote config database when remote config is enabled, and reports an
// attribution without a channel; not the real library.
package com.reyun.solar.engine;

import android.content.Context;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.remoteconfig.db.SeDbManager;
import com.reyun.solar.engine.utils.SolarEngineLogger;

import org.json.JSONObject;

public final class SolarEngineManager {
    private static final String TAG = "SolarEngineManager";
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private String channel;
    private DeepLinkCallBack deepLinkCallBack;
    private JSONObject attribution;

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        SolarEngine.getInstance().setContext(context);
        SolarEngineLogger.debug(TAG, "preInit appKey=" + appKey);
    }

    /**
     * Calls back on the caller's thread: first the init callback with 0, then the config's
     * attribution listener with an attribution that names no channel.
     */
    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        preInit(context, appKey);
        SolarEngine.getInstance().setConfig(config);
        if (config.getRemoteConfig() != null && config.getRemoteConfig().isEnable()) {
            SeDbManager.getInstance().initDatabase(SolarEngine.getInstance().getContext());
        }
        SolarEngineLogger.debug(TAG, "initialize channel=" + channel);
        if (callback != null) {
            callback.onInitializationCompleted(0);
        }
        attribution = new JSONObject();
        if (config.getOnAttributionListener() != null) {
            config.getOnAttributionListener().onAttributionSuccess(attribution);
        }
    }

    /**
     * The attribution reported at initialization, or null before it.
     */
    public JSONObject getAttribution() {
        return attribution;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeepLinkCallback(DeepLinkCallBack callBack) {
        this.deepLinkCallBack = callBack;
    }

    /**
     * The stand-in queues no events, so there is nothing to send.
     */
    public void reportEventImmediately() {
        SolarEngineLogger.debug(TAG, "reportEventImmediately");
    }
}
