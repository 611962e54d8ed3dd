// Stand-in for the SolarEngine SDK's RemoteConfigInfo: one remote config row (key and value); not
// the real library.
package com.reyun.solar.engine.remoteconfig.info;

public class RemoteConfigInfo {
    private String key;
    private String value;

    public RemoteConfigInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
