/*
 * These tests cover the splash and loading-ad decisions, which are driven by static flags in
 * AdConfig and AdManager, and AppStats' countdown, crash handler and scroll and stay tracking.
 * Because the flags and recorded events are static, every test begins with AdjustManager.events
 * cleared, and afterwards the flags, AdManager's state and lastResumeTime are put back to ads off.
 * App time moves forward only through AppDriver.idle. request() sends one splash request through
 * AppStats.showSplash, and its Recorder shows which animation callbacks that request caused, in
 * order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;
import com.xiaozhou.gremorelib.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adjust.AdjustManager;
import listener.AnimationEventListener;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /** Records what the splash flow asks of the splash animation. */
    static class Recorder implements AnimationEventListener {
        /**
         * Callbacks are appended in the order they arrive, so assertions check both which
         * callbacks came and their sequence.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onHideLoading() {
            calls.add("hide");
        }

        @Override
        public void onSkip() {
            calls.add("skip");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }

        @Override
        public void onAdShow() {
            calls.add("show");
        }
    }

    /**
     * This activity is built lazily by host(), so tests that need no activity, such as the
     * countdown test, never set one up.
     */
    private FeedbackActivity host;

    @Before
    public void clearEvents() {
        // Several assertions compare the whole event list, so events left over from an earlier
        // test would break them.
        AdjustManager.events.clear();
    }

    @After
    public void resetFlags() {
        // The tests switch these static flags on, and adsOn() sets three of them, so each one goes
        // back to false here and the next test starts with ads off.
        AdConfig.adEnabled = false;
        AdConfig.adInitialized = false;
        AdConfig.altSplash = false;
        AdConfig.splashOn = false;
        AdConfig.bypassSplash = false;
        AdConfig.loadingAdEnabled = false;
        AdConfig.riskFlagged = false;
        // AdManager is a singleton, so its state and loading listener would otherwise carry over
        // into the next test.
        AdManager.getInstance().resetState();
        AdManager.getInstance().loadingListener = null;
        // Zero makes the last resume very old for the next test, which matters to the blocked path
        // in splashRequestRules.
        AppStats.lastResumeTime = 0L;
    }

    /**
     * These are the three flags shouldSkipAdRules shows are each needed before a splash ad is
     * attempted.
     */
    private static void adsOn() {
        AdConfig.adEnabled = true;
        AdConfig.adInitialized = true;
        AdConfig.splashOn = true;
    }

    private FeedbackActivity host() {
        if (host == null) {
            // setup() takes the activity through create, start and resume, so it can be passed
            // where the splash code needs a live screen.
            host = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        }
        return host;
    }

    private Recorder request() {
        // A new Recorder is made for each request, so its calls hold only what that one request
        // caused.
        Recorder recorder = new Recorder();
        AppStats.showSplash(host(), new FrameLayout(host()), recorder);
        return recorder;
    }

    // ---- AdManager: the splash request ----

    @Test
    public void splashRequestRules() {
        // Ads off: the request leaves the splash to its animation, which then skips.
        assertEquals(List.of(), request().calls);
        // With every flag false this is true, which is why the request above produced no
        // callbacks.
        assertTrue(AppStats.shouldSkipSplash());

        // Ads off and blocked: finishes 100 ms later once the last resume is over 5 s old.
        AdConfig.riskFlagged = true;
        // A resume that just happened is less than 5 s old, so the blocked request must not
        // finish.
        AppStats.lastResumeTime = System.currentTimeMillis();
        Recorder recent = request();
        // 200 ms covers the 100 ms delay, so an empty list here means no finish was scheduled at
        // all, not merely that it has not arrived yet.
        AppDriver.idle(200);
        assertEquals(List.of(), recent.calls);
        // 6000 ms back is past the 5 s limit, so this request finishes after its 100 ms delay.
        AppStats.lastResumeTime = System.currentTimeMillis() - 6000;
        Recorder stale = request();
        AppDriver.idle(200);
        assertEquals(List.of("finish"), stale.calls);
        // The flag is cleared so the ads-on cases below run without the block.
        AdConfig.riskFlagged = false;

        // Ads on: splash no fill pauses, resumes for the backup unit, which has no fill: finish.
        adsOn();
        // The Recorder gets hide, then show, then finish from one request.
        assertEquals(List.of("hide", "show", "finish"), request().calls);
        // Later frames ask again and finish at once.
        assertEquals(List.of("finish"), request().calls);

        // Bypass before consent: hide, then ask for consent.
        AdConfig.bypassSplash = true;
        // The request is hidden and then skipped, with no show and no finish.
        assertEquals(List.of("hide", "skip"), request().calls);
    }

    @Test
    public void shouldSkipAdRules() {
        // Each assertion below turns on one more flag, so each result shows which condition keeps
        // the ad skipped.
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.shouldSkipAd());               // ads off, not initialized
        AdConfig.adEnabled = true;
        AdConfig.adInitialized = true;
        assertTrue(ads.shouldSkipAd());               // splash switched off
        AdConfig.splashOn = true;
        assertTrue(ads.shouldSkipAd());               // no backup load waiting
        // backupSplashLoading and backupSplashFailed are static fields on AdManager; the
        // resetState call in resetFlags follows each test.
        AdManager.backupSplashLoading = true;
        assertFalse(ads.shouldSkipAd());              // a backup load is waiting: splash replays
        // The failure flag wins even while backupSplashLoading is still true.
        AdManager.backupSplashFailed = true;
        assertTrue(ads.shouldSkipAd());               // backup unit failed
        AdManager.backupSplashFailed = false;
        AdConfig.adEnabled = false;
        AdConfig.riskFlagged = true;
        assertTrue(ads.shouldSkipAd());               // ads off and blocked
    }

    // ---- LoadingToast.loadWithGate ----

    @Test
    public void gateRules() {
        // With a null activity the action is not run at all, so "null" never shows up in done.
        List<String> done = new ArrayList<>();
        LoadingToast.loadWithGate(null, "exam", () -> done.add("null"));
        assertEquals(List.of(), done);

        // Ads on but the loading ad off: straight through, no toast.
        AdConfig.adEnabled = true;
        // With loadingAdEnabled false the gate runs the action straight away, and the null toast
        // text shows no toast was raised in this test.
        LoadingToast.loadWithGate(host(), "exam", () -> done.add("loading off"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Loading ad on: toast, the no-fill reported under the caller's name, then through.
        AdConfig.loadingAdEnabled = true;
        LoadingToast.loadWithGate(host(), "study", () -> done.add("loading on"));
        assertEquals("加载中，请稍后...", ShadowToast.getTextOfLatestToast());
        // The event is named "loading_ad:" + the caller's name + ":no fill", here "study".
        assertTrue(AdjustManager.events.contains("loading_ad:study:no fill"));
        // Both actions ran, in call order, and the null-activity action is absent.
        assertEquals(List.of("loading off", "loading on"), done);
    }

    // ---- AppStats: countdown, scroll and stay time ----

    @Test
    public void countdownIgnoresASecondStartWhileRunningAndRestartsAfter() {
        List<String> calls = new ArrayList<>();
        // The second start comes while "a" is running and is dropped, so no "b" entries appear at
        // all.
        AppStats.startCountdown(countdown(calls, "a"));
        AppStats.startCountdown(countdown(calls, "b"));
        // In 500 ms of app time "a" ticks once with 1 and then finishes, which leaves the
        // countdown free for "c".
        AppDriver.idle(500);
        AppStats.startCountdown(countdown(calls, "c"));
        AppDriver.idle(500);

        assertEquals(List.of("a tick 1", "a finish", "c tick 1", "c finish"), calls);
    }

    @Test
    public void crashIsTrackedThenHandedOnToTheHandlerBeforeIt() throws InterruptedException {
        // The JVM-wide default handler is saved and restored in finally, so later tests run with
        // the handler they had before.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // This recording handler is the one AppStats.init should find and pass each crash on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            // Init is called after the recording handler is installed, so the handler it sets up
            // wraps that one.
            AppStats.init(RuntimeEnvironment.getApplication(), new HashMap<>());
            RuntimeException crash = new RuntimeException("boom");
            // The exception is thrown on a separate thread so that it reaches the default
            // uncaught-exception handler rather than failing the test.
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            // join waits until the thread has died, and by then the uncaught handler has already
            // run, so both lists can be checked without polling.
            worker.join();
            assertEquals(List.of(crash), handedOn);
            // The event carries a null cause and the message "boom".
            assertEquals(List.of("crash:同意隐私前:cause:null,message:boom"), AdjustManager.events);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * The name prefix lets one shared list show which countdown each tick or finish came from.
     */
    private static AppStats.CountdownListener countdown(List<String> calls, String name) {
        return new AppStats.CountdownListener() {
            @Override
            public void onTick(int seconds) {
                calls.add(name + " tick " + seconds);
            }

            @Override
            public void onFinish() {
                calls.add(name + " finish");
            }
        };
    }

    /**
     * A page of 1000 px content, tracked from now. Robolectric gives a WebView no height, so the
     * scroll rate is scrollY over the content height.
     */
    private WebView trackedPage() {
        // The WebView is subclassed to fix the content height at 1000 and the scale at 1, which
        // makes the scroll percentage easy to predict.
        WebView page = new WebView(host()) {
            @Override
            public int getContentHeight() {
                return 1000;
            }

            @Override
            public float getScale() {
                return 1f;
            }
        };
        // Tracking restarts here, which also resets scrollStartTime, so the second trackedPage()
        // call in the stay test starts a fresh timing.
        AppStats.trackScroll(page);
        return page;
    }

    @Test
    public void scrollAndStayKeepTheirHighestValue() {
        WebView page = trackedPage();
        // 800 of 1000 px is 80 percent.
        page.scrollTo(0, 800);
        // Scrolling back to 600 (60 percent) leaves the threshold at 80, because the lower value
        // does not replace the higher one.
        page.scrollTo(0, 600);
        assertEquals(80, AppStats.getPercentThreshold());
        // Saving a lower percent directly does not lower the stored threshold either.
        AppStats.savePercent(70);
        assertEquals(80, AppStats.getPercentThreshold());

        // Moving the start time 7000 ms earlier makes saveStayTime record a 7 s stay without
        // waiting.
        AppStats.scrollStartTime -= 7000;
        AppStats.saveStayTime();
        trackedPage();
        // This second page records only 3 s, and the threshold keeps the earlier 7.
        AppStats.scrollStartTime -= 3000;
        AppStats.saveStayTime();
        assertEquals(7, AppStats.getTimeThreshold());
    }
}
