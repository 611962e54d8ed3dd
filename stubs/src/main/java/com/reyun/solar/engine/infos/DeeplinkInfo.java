// Stand-in for the SolarEngine SDK's DeeplinkInfo: an empty holder, since the stand-in receives
// no deep links; not the real library.
package com.reyun.solar.engine.infos;

public class DeeplinkInfo {
}
