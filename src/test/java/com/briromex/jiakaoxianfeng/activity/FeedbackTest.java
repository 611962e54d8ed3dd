/*
 * Checks screens that home tabs open: the feedback form's validation and its submit, which must
 * reach the test server, and the shorthand and English pages of the index tab. Each test launches
 * to home with AppDriver, clicks a view, and turns the intent that the click started into a live
 * activity through open.
 */
package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Feedback from the about tab; the shorthand and English pages from the index tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Clicks a view of the home screen and starts the activity it opens. */
    private static <T extends Activity> T open(IndexActivity home, View view, Class<T> cls) {
        view.performClick();
        // The click must have started exactly the expected activity; its intent is then built and
        // run through resume.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void feedbackNeedsBothFieldsThenReachesServerAndCloses() throws InterruptedException {
        IndexActivity home = AppDriver.launchToHome();
        // The about tab is selected first so that its fragment and feedback view exist; the idle
        // lets the fragment attach.
        home.binding.aboutTv.performClick();
        AppDriver.idle(100);
        FeedbackActivity feedback = open(home, home.aboutFragment.binding.feedbackTv, FeedbackActivity.class);
        assertEquals("意见反馈", feedback.titleBar.titleView.getText().toString());

        // With the form empty, the content check comes first and the contact check second, and the
        // screen stays open until both fields are filled.
        feedback.binding.sureBtn.performClick();
        assertEquals("请填写功能建议", ShadowToast.getTextOfLatestToast());
        feedback.binding.feedContentEt.setText("多加些题");
        feedback.binding.sureBtn.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.binding.feedPhoneEt.setText("13800000000");
        feedback.binding.sureBtn.performClick();
        // With both fields filled, the toast shows at once and the activity finishes, but the
        // upload may reach the server only later.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        List<Map<String, String>> received = AppDriver.server.feedback();
        // Polls the server up to 100 times, 50 ms apart, which is about five seconds, before the
        // count is checked.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(50);
            received = AppDriver.server.feedback();
        }
        assertEquals(1, received.size());
        // The server records the two fields under the keys content and contact.
        assertEquals("多加些题", received.get(0).get("content"));
        assertEquals("13800000000", received.get(0).get("contact"));
    }

    @Test
    public void shorthandAndEnglishPagesOpenFromIndexTab() throws IOException {
        IndexActivity home = AppDriver.launchToHome();
        View index = home.indexFragment.getView();

        // The shorthand page loads a bundled asset, and the test reads that asset to confirm that
        // its HTML title matches the screen title.
        WebActivity web = open(home, index.findViewById(R.id.shorthand_rl), WebActivity.class);
        assertEquals("速记技巧", web.titleBar.titleView.getText().toString());
        assertEquals("file:///android_asset/shorthand.html",
                shadowOf(web.binding.webview).getLastLoadedUrl());
        try (InputStream in = web.getAssets().open("shorthand.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>速记技巧</title>"));
        }

        EnglishActivity english = open(home, index.findViewById(R.id.english_rl), EnglishActivity.class);
        // The English page hides the shared title bar and offers its own back icon, which finishes
        // the activity.
        assertEquals(View.GONE, english.titleBar.getVisibility());
        english.englishBinding.ivBack.performClick();
        assertTrue(english.isFinishing());
    }
}
