// Stand-in for the SolarEngine SDK's core SolarEngine: holds the context and config set
// by SolarEngineManager; not the real library.
package com.reyun.solar.engine.core;

import android.content.Context;

import com.reyun.solar.engine.SolarEngineConfig;

public final class SolarEngine {
    private static final SolarEngine INSTANCE = new SolarEngine();

    private Context context;
    private SolarEngineConfig config;

    private SolarEngine() {
    }

    public static SolarEngine getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Null until SolarEngineManager.initialize has run.
     */
    public SolarEngineConfig getConfig() {
        return config;
    }

    public void setConfig(SolarEngineConfig config) {
        this.config = config;
    }
}
