package com.briromex.jiakaoxianfeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briromex.jiakaoxianfeng.activity.IndexActivity;
import com.briromex.jiakaoxianfeng.activity.PrivacyActivity;
import com.briromex.jiakaoxianfeng.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import exam.data.QuestionTypeDao;

import server.QuestionServer;
import util.Navigator;

/**
 * Drives the app as a user does: starts the question server stand-in, points the app at it,
 * launches the launcher activity, agrees to the consent dialog and follows the splash to the home
 * screen.
 */
public class AppDriver {

    public static QuestionServer server;

    /** The controller of the screen followSplash opened last, to take it through its lifecycle. */
    public static ActivityController<? extends Activity> opened;

    /** Starts the question server and points the app's API base URL at it. */
    public static void startServer() {
        // Port 0 lets the system pick a free port; baseUrl carries the port it got.
        server = QuestionServer.start(0);
        // The property has to be set before the app reads its API base.
        System.setProperty("exam.api.base", server.baseUrl());
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
        // Cleared so later tests in the JVM do not call a stopped server.
        System.clearProperty("exam.api.base");
    }

    /** Lets the main looper run for the given milliseconds of app time. */
    public static void idle(long millis) {
        // This advances the simulated clock; background threads still need real time.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The number of questions the server stand-in holds: all 8 lists of the first launch. */
    public static int bankSize() {
        // The bank size is the number of top-level entries in the resource array.
        try (java.io.InputStream in = AppDriver.class.getResourceAsStream("/questions.json")) {
            return com.alibaba.fastjson.JSON.parseArray(new String(in.readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8)).size();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (real time, main looper idling) until the bank holds questions or the time is up. */
    public static void awaitBank(int atLeast) {
        // Capped at 10 s of real time; on timeout it returns quietly and the caller's next
        // assertion reports the shortfall.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end
                && ExamApplication.questionDb.getAll().size() < atLeast) {
            idle(50);
            try {
                // Fetches run on background threads, which only progress in real time.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the wait stops early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits (real time, main looper idling) until a background thread has set the view's text. */
    public static void awaitText(TextView view, String text) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !text.contentEquals(view.getText())) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Launches WelcomeActivity and runs its countdown, up to the consent dialog if one shows. */
    public static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(500);
        return welcome;
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE / NEGATIVE) of the consent dialog. */
    public static void pressConsent(int which) {
        AlertDialog dialog = Navigator.dialog;
        dialog.getButton(which).performClick();
        idle(100);
    }

    /** Lets the splash run out and opens the screen it started. */
    public static <T extends Activity> T followSplash(WelcomeActivity welcome, Class<T> expected) {
        // Up to 200 × 100 ms = 20 s of app time for the splash to finish.
        for (int i = 0; i < 200 && !welcome.isFinishing(); i++) {
            idle(100);
        }
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // The failure message names the intent that was started, or null.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("splash started " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        opened = controller;
        return controller.get();
    }

    /**
     * Holds the question store: its calls from background threads wait until the returned latch is
     * counted down, so a test can act while a screen's query or write is still running.
     */
    public static CountDownLatch holdStore() {
        QuestionTypeDao store = ExamApplication.questionDb;
        CountDownLatch hold = new CountDownLatch(1);
        ExamApplication.questionDb = (QuestionTypeDao) Proxy.newProxyInstance(QuestionTypeDao.class.getClassLoader(),
                new Class<?>[]{QuestionTypeDao.class}, (proxy, method, args) -> {
                    // Only background calls wait; main-thread calls pass straight through, so
                    // holding never blocks the looper.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        hold.await();
                    }
                    try {
                        return method.invoke(store, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapped so callers see the store's own exception, not the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                });
        return hold;
    }

    /** First launch as a user runs it: consent given, bank fetched, home screen open. */
    public static IndexActivity launchToHome() {
        WelcomeActivity welcome = launch();
        pressConsent(AlertDialog.BUTTON_POSITIVE);
        // The whole bank is awaited before following the splash, so the home screen reads a full
        // store.
        awaitBank(bankSize());
        IndexActivity home = followSplash(welcome, IndexActivity.class);
        idle(500);
        return home;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps a consent dialog link and opens the PrivacyActivity it started; returns its page type. */
    public static int openLink(Activity from, String text) {
        findText(Navigator.dialog.getWindow().getDecorView(), text).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals(text, page.titleBar.titleView.getText().toString());
        return page.pageType;
    }

    public static View findText(View view, String text) {
        // Depth-first, so the first match in layout order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
