// Stand-in for the SolarEngine SDK's OnInitializationCallback; not the real library.
package com.reyun.solar.engine;

/**
 * Told the result of SolarEngineManager.initialize; code 0 means success.
 */
public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
