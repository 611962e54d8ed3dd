/*
 * Runs the launch flow with the consent guide switched on: the splash shows no consent dialog, and
 * the home screen shows a reminder instead. Each test switches AdjustManager.guideEnabled on
 * before it runs and resets both static switches afterwards, because static fields outlive a test.
 * Reports are checked by counting entries in AdjustManager.events before and after a step.
 */
package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.briromex.jiakaoxianfeng.AppDriver;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import adjust.AdjustManager;
import consent.ConsentState;
import event.ActionEvent;
import util.Navigator;

/** The consent guide switched on: no consent at the splash, a reminder on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeReminderTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Before
    public void guideOn() {
        AdjustManager.guideEnabled = true;
    }

    @After
    public void switchesOff() {
        AdjustManager.guideEnabled = false;
        AdjustManager.homeAdEnabled = false;
    }

    /** Launcher activity to home without consent; the reminder is showing on return. */
    private static IndexActivity launchWithoutConsent() {
        // Cleared first, so that the null check below proves the splash opened no dialog.
        Navigator.dialog = null;
        WelcomeActivity welcome = AppDriver.launch();
        assertNull("no first-launch dialog", Navigator.dialog);
        // Waits for the whole question bank before following the splash to home.
        AppDriver.awaitBank(AppDriver.bankSize());
        IndexActivity home = AppDriver.followSplash(welcome, IndexActivity.class);
        AppDriver.idle(100);
        assertTrue("reminder on the home screen", Navigator.dialog.isShowing());
        return home;
    }

    private static long pageHomeReports() {
        // Counts the page_home view reports over a copy of the event list; the tests compare this
        // count before and after a step.
        return new ArrayList<>(AdjustManager.events).stream()
                .filter((ActionEvent.pageView + ":page_home")::equals).count();
    }

    @Test
    public void reminderLinksOpenPagesDisagreeClosesHomeAgreeRecordsConsent() {
        IndexActivity home = launchWithoutConsent();
        // Tapping the agreement link and then the policy link returns the expected values 0 and 1,
        // and the reminder stays open.
        assertEquals(0, AppDriver.openLink(home, Navigator.AGREEMENT_TEXT));
        assertEquals(1, AppDriver.openLink(home, Navigator.POLICY_TEXT));
        assertTrue("links leave the reminder open", Navigator.dialog.isShowing());
        // Disagree finishes home without recording consent; the next launch shows the reminder
        // again.
        AppDriver.pressConsent(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
        assertFalse(ConsentState.isAgreed());

        home = launchWithoutConsent();
        long reports = pageHomeReports();
        // Agree records consent, reports privacyAgreed and adds exactly one page_home report.
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ConsentState.isAgreed());
        assertTrue(AdjustManager.events.contains(ActionEvent.privacyAgreed));
        assertEquals(reports + 1, pageHomeReports());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeAdSwitchHidesReminderAndReportsHome() {
        // With the home ad switch on, the reminder closes within a second without consent being
        // given, and home is still reported once.
        AdjustManager.homeAdEnabled = true;
        IndexActivity home = launchWithoutConsent();
        long reports = pageHomeReports();
        AppDriver.idle(1000);
        assertFalse(Navigator.dialog.isShowing());
        assertEquals(reports + 1, pageHomeReports());
        assertFalse(ConsentState.isAgreed());
        assertFalse(home.isFinishing());
    }
}
