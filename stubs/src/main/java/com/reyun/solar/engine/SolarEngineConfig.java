// Stand-in for the SolarEngine SDK's SolarEngineConfig and its Builder: holds the switches the
// app sets; not the real library.
package com.reyun.solar.engine;

import com.reyun.solar.engine.config.RemoteConfig;

public class SolarEngineConfig {
    private boolean logEnabled;
    private boolean debugModel;
    private boolean oaidEnabled;
    private boolean imeiEnabled;
    private boolean androidIdEnabled;
    private RemoteConfig remoteConfig;
    private OnAttributionListener onAttributionListener;

    private SolarEngineConfig() {
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isImeiEnabled() {
        return imeiEnabled;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public OnAttributionListener getOnAttributionListener() {
        return onAttributionListener;
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.onAttributionListener = listener;
    }

    public static class Builder {
        private final SolarEngineConfig config = new SolarEngineConfig();

        public Builder logEnabled() {
            config.logEnabled = true;
            return this;
        }

        public Builder isDebugModel(boolean debugModel) {
            config.debugModel = debugModel;
            return this;
        }

        public Builder isOAIDEnabled(boolean enabled) {
            config.oaidEnabled = enabled;
            return this;
        }

        public Builder isImeiEnabled(boolean enabled) {
            config.imeiEnabled = enabled;
            return this;
        }

        public Builder isAndroidIDEnabled(boolean enabled) {
            config.androidIdEnabled = enabled;
            return this;
        }

        public Builder withRemoteConfig(RemoteConfig remoteConfig) {
            config.remoteConfig = remoteConfig;
            return this;
        }

        public SolarEngineConfig build() {
            return config;
        }
    }
}
