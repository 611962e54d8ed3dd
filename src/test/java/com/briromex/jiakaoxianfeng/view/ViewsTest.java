/*
 * Exercises the app's custom views on real screens: the two circular progress bars, the header
 * bar, and the loading page that hosts a screen's content. The progress tests attach each bar to a
 * started FeedbackActivity through onScreen, call start, run AppDriver.idle(2500), and then read
 * the bar's final displayed percent and sweep angle. The screen tests build FeedbackActivity and
 * EnglishActivity and check the header's title, its visibility and close button, and the page's
 * content frame.
 */
package com.briromex.jiakaoxianfeng.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.activity.EnglishActivity;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /** Puts the view on a started screen so its animation runs with the frames. */
    private static <V extends View> V onScreen(V view) {
        // contentFrame is the loading page's content container; adding the bar there at 300 by 300
        // gives it a size inside a started activity's window.
        FeedbackActivity host = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        host.loadingPage.contentFrame.addView(view, new FrameLayout.LayoutParams(300, 300));
        return view;
    }

    @Test
    public void progressBarAnimatesToItsPercentAndReportsTheEnd() {
        List<String> calls = new ArrayList<>();
        NiceProgressBar bar = onScreen(new NiceProgressBar(RuntimeEnvironment.getApplication()));
        // The setters return the bar itself, so they chain; the listener records the order in
        // which its two callbacks fire.
        bar.setPercent(62.5f).setShowPercent(true).setProgressListener(new NiceProgressBar.ProgressListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        });
        bar.start();
        AppDriver.idle(2500);

        assertEquals(62.5f, bar.displayedPercent, 0f);
        // The sweep is the percent scaled to a full circle: 62.5 * 360 / 100 = 225 degrees.
        assertEquals(225f, bar.sweepAngle, 0f);
        assertEquals(List.of("start", "end"), calls);
    }

    @Test
    public void intProgressBarShowsTheWholePercentAfterTheAnimation() {
        NiceProgressIntBar bar = onScreen(new NiceProgressIntBar(RuntimeEnvironment.getApplication()));
        bar.setPercent(87.6f).start();
        AppDriver.idle(2500);

        // The int bar drops the fraction from the shown number (87.6 gives 87), but its sweep
        // keeps it: 87.6 * 360 / 100 ≈ 315.36 degrees.
        assertEquals(87, bar.displayedPercent);
        assertEquals(87.6f * 360 / 100, bar.sweepAngle, 0.01f);
    }

    @Test
    public void progressBarsClampAbove100AndRunAgainOnEachStart() {
        NiceProgressBar bar = onScreen(new NiceProgressBar(RuntimeEnvironment.getApplication()));
        bar.setPercent(150).start();
        AppDriver.idle(2500);
        // 150 is clamped to 100, which gives the full 360 degree sweep.
        assertEquals(100f, bar.displayedPercent, 0f);
        assertEquals(360f, bar.sweepAngle, 0f);

        // A second start runs the animation again, to the new value.
        bar.setPercent(40).start();
        AppDriver.idle(2500);
        // Only the final value is asserted, and it shows that the second run ends at 40 rather
        // than staying at 100.
        assertEquals(40f, bar.displayedPercent, 0f);

        NiceProgressIntBar intBar = onScreen(new NiceProgressIntBar(RuntimeEnvironment.getApplication()));
        intBar.setPercent(130).start();
        AppDriver.idle(2500);
        // The int bar clamps 130 to 100 in the same way.
        assertEquals(100, intBar.displayedPercent);
        assertEquals(360f, intBar.sweepAngle, 0f);
    }

    @Test
    public void screenShowsItsTitleOverItsContentAndTheLeftButtonCloses() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        HeaderView header = screen.titleBar;

        assertTrue(header.isShown());
        assertEquals("意见反馈", header.titleView.getText().toString());
        // The screen's own layout root is the first child of the page's content frame, so the page
        // wraps the screen's layout.
        assertSame(screen.binding.getRoot(), screen.loadingPage.contentFrame.getChildAt(0));

        // Clicking the header's left button must finish the activity.
        header.leftButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void headerHidesOnOwnBarScreensAndPageRejectsMissingContent() {
        EnglishActivity own = Robolectric.buildActivity(EnglishActivity.class).setup().get();
        // EnglishActivity's header is GONE after setup, not merely invisible, so it takes no
        // space.
        assertEquals(View.GONE, own.titleBar.getVisibility());

        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Hiding the header through the page hides both its status view and its about layout;
        // showing it again makes the title visible on screen.
        screen.loadingPage.setHeaderVisible(false);
        assertEquals(View.GONE, screen.titleBar.statusView.getVisibility());
        assertEquals(View.GONE, screen.titleBar.aboutLayout.getVisibility());
        screen.loadingPage.setHeaderVisible(true);
        assertTrue(screen.titleBar.titleView.isShown());

        // A null title is shown as an empty string instead of failing.
        screen.titleBar.setTitle(null);
        assertEquals("", screen.titleBar.titleView.getText().toString());

        // A page whose createSuccessView returns null must throw IllegalArgumentException while it
        // is being constructed, so content is required at creation.
        assertThrows(IllegalArgumentException.class, () -> new LoadingPage(screen) {
            @Override
            public void onViewCreated(View view) {
            }

            @Override
            public View createSuccessView() {
                return null;
            }
        });
    }
}
