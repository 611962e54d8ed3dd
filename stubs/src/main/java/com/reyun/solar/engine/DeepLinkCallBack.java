// Stand-in for the SolarEngine SDK's DeepLinkCallBack; not the real library.
package com.reyun.solar.engine;

import com.reyun.solar.engine.infos.DeeplinkInfo;

/**
 * Told about a deep link the SDK received. The stand-in receives none.
 */
public interface DeepLinkCallBack {
    void onReceived(int code, DeeplinkInfo deeplinkInfo);
}
