// Stand-in for the SolarEngine SDK's RemoteConfig setting: when enabled, initialization opens the
// remote config database (SeDbManager); not the real library.
package com.reyun.solar.engine.config;

public class RemoteConfig {
    private boolean enable;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
