// Stand-in for the SolarEngine SDK's Objects helper; not the real library.
package com.reyun.solar.engine.utils;

public final class Objects {
    private Objects() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
