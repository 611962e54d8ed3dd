/*
 * Reads a device IMEI for SIM slot 0 or 1 and caches the result in shared preferences under "imei"
 * and "imei2". The public getters return the cached string when one exists. Otherwise they query
 * the system and store the result, storing "" when nothing is obtained, so later calls return that
 * empty string too. The private lookup returns "" when the context is null, the engine config is
 * missing or disables IMEI, the OS is Android Q or later, READ_PHONE_STATE is not granted, or the
 * reflective getImei call fails.
 */
package com.reyun.solar.engine.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.utils.store.Util;

import java.lang.reflect.Method;

public class RegionOsUtil {
    private static final String TAG = "RegionOsUtil";

    private RegionOsUtil() {
    }

    /**
     * 获取 IE
     *
     * @param context Android 上下文
     * @return IE
     */
    public static String getIE(Context context) {
        SolarEngineLogger.debug(TAG, "getIE invoked");
        // The null default tells "never stored" apart from a stored empty string, which is
        // returned as-is.
        String preference = SharedPreferenceManager.getInstance().getString("imei", null);

        SolarEngineLogger.debug(TAG, "getIE from SharedPreference");
        if (preference != null) {
            return preference;
        }

        String imei = getIE(context, 0);
        SolarEngineLogger.debug(TAG, "getIE from System");
        // A null result is stored as "", so both the cache and the caller get a non-null value.
        SharedPreferenceManager.getInstance().putString("imei",
                (imei == null) ? "" : imei);
        return (imei == null) ? "" : imei;
    }

    /**
     * 获取第二套 IE
     *
     * @param context Android 上下文
     * @return IE
     */
    public static String getIE2(Context context) {
        SolarEngineLogger.debug(TAG, "getIE2 invoked");
        String preference = SharedPreferenceManager.getInstance().getString("imei2", null);

        SolarEngineLogger.debug(TAG, "getIE2 from SharedPreference");
        if (preference != null) {
            return preference;
        }

        // Slot index 1 selects the second SIM, and its result is cached under its own key.
        String imei = getIE(context, 1);
        SolarEngineLogger.debug(TAG, "getIE2 from System");
        SharedPreferenceManager.getInstance().putString("imei2",
                (imei == null) ? "" : imei);
        return (imei == null) ? "" : imei;
    }

    /**
     * 获取 IE
     *
     * @param context Android 上下文
     * @return IE
     */
    private static String getIE(Context context, int simCardIndex) {
        if (Objects.isNull(context)) {
            SolarEngineLogger.debug(TAG, "getIE context is null");
            return "";
        }

        // A missing config counts as disabled.
        boolean isImeiEnabled = SolarEngine.getInstance().getConfig() != null
                && SolarEngine.getInstance().getConfig().isImeiEnabled();
        if (!isImeiEnabled) {
            SolarEngineLogger.debug(TAG, "getIE IMEI is disabled");
            return "";
        }

        // Android Q 及以上直接返回空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SolarEngineLogger.debug(TAG, "getIE Android version is Q or above, returning empty string");
            return "";
        }

        // IMEI 权限判断
        boolean hasPermission = Util.checkPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (!hasPermission) {
            SolarEngineLogger.debug(TAG, "getIE permission READ_PHONE_STATE is not granted");
            return "";
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Objects.isNull(tm)) {
                return "";
            }

            // getMethod throws NoSuchMethodException when getImei(int) is absent, which sends
            // control to the catch block and returns "".
            Method method = tm.getClass().getMethod("getImei", int.class);
            if (Objects.isNull(method)) {
                return "";
            }

            // The result may be null, and the public getters turn that into "".
            return (String) method.invoke(tm, simCardIndex);
        } catch (Exception e) {
            SolarEngineLogger.error(TAG, "getIE error: " + e.getMessage());
        }
        return "";
    }
}
