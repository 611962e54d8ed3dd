/*
 * Checks that a LoadingDialog shown on a set-up FeedbackActivity displays exactly one text,
 * "加载中...", cannot be cancelled by a touch outside, and closes when dismiss is called.
 */
package com.briromex.jiakaoxianfeng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsItsHintUntilDismissedAndIgnoresOutsideTaps() {
        // The dialog is built on a live activity; setup() runs it through create, start and resume
        // so the dialog has a screen to show on.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        LoadingDialog loading = new LoadingDialog(screen);

        Dialog shown = loading.show();
        AppDriver.idle(100);
        assertTrue(shown.isShowing());
        // visibleTexts must return exactly this one string, so any other visible text in the
        // dialog's layout makes the test fail.
        assertEquals(List.of("加载中..."), AppDriver.visibleTexts(shown.getWindow().getDecorView()));
        // The shadow reports whether a touch outside would cancel the dialog; false means taps
        // outside leave it open.
        assertFalse(shadowOf(shown).isCancelableOnTouchOutside());

        loading.dismiss();
        assertFalse(shown.isShowing());
    }
}
