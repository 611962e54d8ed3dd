package com.briromex.jiakaoxianfeng.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;
import com.briromex.jiakaoxianfeng.activity.IndexActivity;
import com.briromex.jiakaoxianfeng.activity.PrivacyActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ui.CarTypeDialog;
import app.util.PreferenceStore;

/** 关于 tab: version, car type (and its first-run dialog), agreement pages, feedback, record. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Picks a row of a shown car-type dialog as a user taps it. */
    private static void pick(CarTypeDialog dialog, int position) {
        AppDriver.idle(100);
        View row = dialog.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        AppDriver.idle(100);
    }

    /** Opens the page a PrivacyActivity started from the intent loads; returns title and page. */
    private static String openPage(IndexActivity home, View link) throws IOException {
        link.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        String url = shadowOf(page.binding.userWebview).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream in = page.getAssets().open(url.substring(prefix.length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return page.titleBar.titleView.getText() + "|" + html.replaceAll("(?s).*<h2>(.*)</h2>.*", "$1");
        }
    }

    @Test
    public void aboutTabShowsVersionCarTypePagesFeedbackAndRecord() throws IOException {
        IndexActivity home = AppDriver.launchToHome();
        // First run: the index tab shows the car-type dialog; a choice is saved.
        CarTypeDialog first = (CarTypeDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        pick(first, 1);
        assertFalse(first.isShowing());
        assertEquals(1, PreferenceStore.getInstance().getCarType());
        Robolectric.buildActivity(IndexActivity.class).setup();
        AppDriver.idle(200);
        assertSame(first, ShadowDialog.getLatestDialog());

        home.binding.aboutTv.performClick();
        AppDriver.idle(100);
        AboutFragment about = home.aboutFragment;
        assertEquals("当前版本:1.0.0", about.binding.versionName.getText().toString());
        assertEquals("我报考的车型（货车）", about.binding.myCarTv.getText().toString());
        about.binding.myCarTv.performClick();
        assertTrue(about.carTypeDialog.isShowing());
        pick(about.carTypeDialog, 2);
        assertEquals("我报考的车型（客车）", about.binding.myCarTv.getText().toString());
        assertEquals(2, PreferenceStore.getInstance().getCarType());

        assertEquals("用户协议|用户协议", openPage(home, about.binding.userTv));
        assertEquals("隐私政策|隐私政策", openPage(home, about.binding.privacyTv));

        about.binding.feedbackTv.performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        about.binding.recordNumber.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://beian.miit.gov.cn/", browser.getDataString());
    }
}
