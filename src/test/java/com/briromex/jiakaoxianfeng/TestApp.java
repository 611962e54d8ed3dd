package com.briromex.jiakaoxianfeng;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import app.core.AppStats;
import app.util.PreferenceStore;

/**
 * The app as each test starts it: Robolectric keeps static fields from one test to the next, so the
 * singletons that hold the previous test's preferences and subscribers are cleared before
 * ExamApplication.onCreate runs.
 */
public class TestApp extends ExamApplication {

    @Override
    public void onCreate() {
        PreferenceStore.prefs = null;
        PreferenceStore.instance = null;
        AppStats.countdownTimer = null;
        AppStats.privacyFlowShowing = false;
        try {
            // EventBus keeps its default bus in a private static field; clearing it makes
            // getDefault() build a fresh bus, so subscribers from the last test get nothing.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs last so the app's own setup refills the singletons cleared above.
        super.onCreate();
    }
}
