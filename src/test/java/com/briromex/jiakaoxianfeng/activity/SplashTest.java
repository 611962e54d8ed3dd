package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.xiaozhou.gremorelib.AdConfig;
import com.xiaozhou.gremorelib.oututils.PrefsUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import adjust.AdjustManager;
import app.analytics.SolarEngineHelper;
import consent.ConsentState;
import event.ActionEvent;
import util.Navigator;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String LIST = "/app/api/getDriverTestList";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @After
    public void settle() {
        AdConfig.bypassSplash = false;
        AdConfig.adEnabled = false;
        AdConfig.adInitialized = false;
        // Lets this test's question fetch end before the next test's database opens.
        if (AppDriver.server.baseUrl().equals(ExamApplication.apiBaseUrl)) {
            AppDriver.awaitBank(AppDriver.bankSize());
        }
    }

    @Test
    public void laterLaunchSkipsFetchAndConsent() {
        int before = AppDriver.server.requestCount(LIST);
        AppDriver.launchToHome();
        assertEquals(8, AppDriver.server.requestCount(LIST) - before);
        AlertDialog firstDialog = Navigator.dialog;

        WelcomeActivity welcome = AppDriver.launch();
        assertSame("no consent dialog on a later launch", firstDialog, Navigator.dialog);
        AppDriver.followSplash(welcome, IndexActivity.class);
        assertEquals(8, AppDriver.server.requestCount(LIST) - before);
    }

    @Test
    public void serverDownStillReachesHomeWithZeroCounts() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            ExamApplication.apiBaseUrl = "http://127.0.0.1:" + socket.getLocalPort();
        }
        WelcomeActivity welcome = AppDriver.launch();
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        IndexActivity home = AppDriver.followSplash(welcome, IndexActivity.class);
        AppDriver.awaitText(home.findViewById(R.id.exam_num_tv), "通过率0.0%");

        assertEquals("0/0", ((TextView) home.findViewById(R.id.order_num_tv)).getText().toString());
        assertEquals(0, ExamApplication.questionDb.getAll().size());
    }

    @Test
    public void errorStatusMissingDataAndNonJsonAnswersAreIgnored() throws Exception {
        String[] bodies = {"Internal Server Error", "{\"msg\":\"no list\"}", "<html>busy</html>"};
        AtomicInteger answered = new AtomicInteger();
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", exchange -> {
            int n = answered.getAndIncrement() % bodies.length;
            byte[] body = bodies[n].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(n == 0 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bad.start();
        AdjustManager.events.clear();
        try {
            ExamApplication.apiBaseUrl = "http://127.0.0.1:" + bad.getAddress().getPort();
            WelcomeActivity welcome = AppDriver.launch();
            AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
            IndexActivity home = AppDriver.followSplash(welcome, IndexActivity.class);
            AppDriver.awaitText(home.findViewById(R.id.order_num_tv), "0/0");
            for (int i = 0; i < 100 && answered.get() < 8; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(500);
        } finally {
            bad.stop(0);
        }
        assertEquals(8, answered.get());
        assertEquals(0, ExamApplication.questionDb.getAll().size());
        assertFalse(AdjustManager.events.toString(), AdjustManager.events.stream().anyMatch(e -> e.startsWith(ActionEvent.crash)));
    }

    @Test
    public void consentLinksOpenTheirPagesAndDisagreeClosesSplash() {
        WelcomeActivity welcome = AppDriver.launch();
        assertTrue(Navigator.dialog.isShowing());

        assertEquals(0, AppDriver.openLink(welcome, Navigator.AGREEMENT_TEXT));
        assertEquals(1, AppDriver.openLink(welcome, Navigator.POLICY_TEXT));
        assertTrue("links leave the dialog open", Navigator.dialog.isShowing());

        AppDriver.pressConsent(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(welcome.isFinishing());
        AppDriver.idle(12000);
        assertNull("disagree never reaches home", shadowOf(welcome).getNextStartedActivity());
        assertFalse(ConsentState.isAgreed());
    }

    @Test
    public void adCallsPauseOrEndTheSplash() {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the splash runs ~10 s
        WelcomeActivity welcome = AppDriver.launch();
        assertEquals(welcome.getString(R.string.splash_progress_text),
                welcome.binding.tvDevInfo.getText().toString());
        AlertDialog consent = Navigator.dialog;
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        AppDriver.idle(1000);

        // Consent withdrawn while the splash runs: AppStats' bypass path takes over.
        PrefsUtils.getInstance().putBoolean(ConsentState.KEY_AGREED, false);
        AdConfig.bypassSplash = true;
        AppDriver.idle(200);
        assertTrue(welcome.animator.isPaused());
        assertNotSame(consent, Navigator.dialog);
        assertTrue(Navigator.dialog.isShowing());

        AdConfig.bypassSplash = false;
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        assertFalse(welcome.animator.isPaused());
        AppDriver.followSplash(welcome, IndexActivity.class);

        // Next launch with ads on: every unit answers no fill, AdManager finishes the splash early.
        AdConfig.adEnabled = true;
        AdConfig.adInitialized = true;
        AdjustManager.events.clear();
        welcome = AppDriver.launch();
        assertTrue(welcome.isFinishing());
        assertTrue(AdjustManager.events.containsAll(List.of("splash_load:fail", "splash:page_loading:no fill",
                "backup_splash_load:fail")));
        AppDriver.followSplash(welcome, IndexActivity.class);
        AppDriver.idle(12000);
        assertNull("splash left once", shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void solarEngineInitializedBySplash() {
        SolarEngineHelper.initialized = false;
        WelcomeActivity welcome = AppDriver.launch();
        assertFalse("not before the splash starts", SolarEngineHelper.isInitialized());
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        assertTrue(SolarEngineHelper.isInitialized());
    }
}
