// Stand-in for the SolarEngine SDK's OnAttributionListener; not the real library.
package com.reyun.solar.engine;

import org.json.JSONObject;

/**
 * Told the attribution result after initialization.
 */
public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int errorCode);
}
