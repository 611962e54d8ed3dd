/*
 * Tests RegionOsUtil.getIE and getIE2 against a Robolectric phone shadow that reports IMEI slots 0
 * and 1, with READ_PHONE_STATE granted in setUp. Each test first calls configure, which turns IMEI
 * collection on or off in the SolarEngine config, forces Build.VERSION.SDK_INT and clears the
 * solar_engine_prefs preferences. The tests show that the first answer for each slot is kept, an
 * empty answer included. restoreSdk puts the real SDK level back after each test.
 */
package com.reyun.solar.engine.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.core.SolarEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

/** getIE/getIE2 on a device with two IMEIs; SDK_INT is lowered where the pre-Q path is needed. */
@RunWith(RobolectricTestRunner.class)
public class RegionOsUtilTest {

    /**
     * The real SDK level, captured when the test object is built so that restoreSdk can undo the
     * value written by configure.
     */
    private final int realSdk = Build.VERSION.SDK_INT;
    private Application app;
    private ShadowTelephonyManager phone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SolarEngineManager.getInstance().preInit(app, "key");
        phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setImei(0, "860000000000001");
        phone.setImei(1, "860000000000002");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so without this the lowered level would stay in force for
        // later tests run in the same process.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    private void configure(boolean imeiEnabled, int sdk) {
        SolarEngine.getInstance().setConfig(new SolarEngineConfig.Builder().isImeiEnabled(imeiEnabled).build());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        // The preferences are cleared so that each scenario starts fresh, since the tests show an
        // answer, once given, is kept across calls.
        app.getSharedPreferences("solar_engine_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void readsEachSlotOnceAndKeepsIt() {
        configure(true, Build.VERSION_CODES.P);
        assertEquals("860000000000001", RegionOsUtil.getIE(app));
        assertEquals("860000000000002", RegionOsUtil.getIE2(app));

        // The shadow now reports new values, yet both calls return the first ones, so each slot is
        // read once and then kept.
        phone.setImei(0, "changed");
        phone.setImei(1, "changed");
        assertEquals("860000000000001", RegionOsUtil.getIE(app));
        assertEquals("860000000000002", RegionOsUtil.getIE2(app));
    }

    @Test
    public void answersEmptyWhenOffOnQOrWithoutPermissionAndKeepsTheEmptyAnswer() {
        configure(false, Build.VERSION_CODES.P);
        assertEquals("", RegionOsUtil.getIE(app));
        assertEquals("", RegionOsUtil.getIE2(app));
        // the empty answer is cached: enabling collection later changes nothing
        SolarEngine.getInstance().setConfig(new SolarEngineConfig.Builder().isImeiEnabled(true).build());
        assertEquals("", RegionOsUtil.getIE(app));

        // The test treats the runner's own SDK level as Q or later; at that level both slots come
        // back empty even with collection on.
        configure(true, realSdk);
        assertEquals("", RegionOsUtil.getIE(app));
        assertEquals("", RegionOsUtil.getIE2(app));

        configure(true, Build.VERSION_CODES.P);
        // Permission is withdrawn after the preferences were cleared, so the empty answer comes
        // from the missing permission alone.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("", RegionOsUtil.getIE(app));
    }
}
