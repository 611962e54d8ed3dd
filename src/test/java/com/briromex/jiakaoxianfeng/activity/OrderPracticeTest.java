/*
 * Follows sequential practice from the order screen: answers on the practice screen, the tally
 * screen that opens on leaving it, and the stats and saved position that the order screen shows
 * afterwards. The order screen stays alive for the whole test, so its views update when the tally
 * screen is confirmed or closed. Screens are opened with the click, openPractice and tapOption
 * helpers from PracticeTest.
 */
package com.briromex.jiakaoxianfeng.activity;

import static com.briromex.jiakaoxianfeng.activity.PracticeTest.click;
import static com.briromex.jiakaoxianfeng.activity.PracticeTest.openPractice;
import static com.briromex.jiakaoxianfeng.activity.PracticeTest.tapOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderPracticeTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    private static void assertStats(OrderPracticeActivity order, String done, String wrong, String accuracy,
                                    float percent) {
        // Waits until the done count shows the expected value, then checks the rest; the progress
        // ring must be within 0.01 of percent.
        AppDriver.awaitText(order.binding.completeNumTv, done);
        assertEquals(done, order.binding.completeNumTv.getText().toString());
        assertEquals(wrong, order.binding.errorNumTv.getText().toString());
        assertEquals(accuracy, order.binding.accuracyTv.getText().toString());
        assertEquals(percent, order.binding.progressBar.percent, 0.01f);
    }

    private static CurrentQuestionActivity openTally(Intent intent, int right, int wrong) {
        assertEquals(CurrentQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // The tally intent must carry the session's right and wrong counts; a missing extra reads
        // -1 and fails the check.
        assertEquals(right, intent.getIntExtra("currentNum", -1));
        assertEquals(wrong, intent.getIntExtra("currentErrorNum", -1));
        return Robolectric.buildActivity(CurrentQuestionActivity.class, intent).setup().get();
    }

    @Test
    public void statsTallyAndSavedPositionFollowPractice() {
        IndexActivity home = AppDriver.launchToHome();
        OrderPracticeActivity order = Robolectric.buildActivity(OrderPracticeActivity.class,
                click(home, R.id.order_rl)).setup().get();
        assertStats(order, "0", "0", "0.0%", 0f);

        // One right, one wrong, then leave: the position is saved and the tally shows the session.
        PracticeActivity practice = openPractice(click(order, R.id.sure_btn));
        // Option 0 is right on the first question and wrong on the second; each answer is awaited,
        // and then the move-on delay is allowed to pass.
        tapOption(practice, 0);
        AppDriver.awaitText(practice.binding.correctNumTv, "1");
        AppDriver.idle(1100);
        tapOption(practice, 0);
        AppDriver.awaitText(practice.binding.errorNumTv, "1");
        AppDriver.idle(1100);
        CurrentQuestionActivity tally = openTally(click(practice, R.id.back_btn), 1, 1);
        assertTrue(practice.isFinishing());
        // The tally shows 2 done and 1 wrong, and its ring shows 50 because 1 of the 2 answers was
        // right.
        assertEquals("2", tally.currentQuestionBinding.currentQuestionNumTv.getText().toString());
        assertEquals("1", tally.currentQuestionBinding.errorNumTv.getText().toString());
        assertEquals(50f, tally.currentQuestionBinding.progressbar.percent, 0.01f);

        // Its confirm posts event 5: the order screen counts again (status 2 is wrong).
        tally.currentQuestionBinding.sureBtn.performClick();
        assertTrue(tally.isFinishing());
        // Progress is answered questions over the bank size, and accuracy is right answers over
        // answered ones: 2 of 4 and 1 of 2 both give 50.
        assertStats(order, "2", "1", "50.0%", 50f);

        // The next sequential practice opens at the saved question; another type does not.
        practice = openPractice(click(order, R.id.sure_btn));
        // The practice reopens at the saved third question, index 2.
        assertEquals(2, practice.binding.viewpager.getCurrentItem());
        assertEquals("3", practice.binding.positonNumTv.getText().toString());
        // A random practice opened from home starts at the first page.
        assertEquals(0, openPractice(click(home, R.id.random_rl)).binding.viewpager.getCurrentItem());

        // System back leaves the same way; the tally's back icon posts event 5 too.
        practice.binding.viewpager.setCurrentItem(3, false);
        AppDriver.idle(200);
        tapOption(practice, 2);
        AppDriver.awaitText(practice.binding.correctNumTv, "2");
        practice.onBackPressed();
        tally = openTally(shadowOf(practice).getNextStartedActivity(), 1, 0);
        tally.currentQuestionBinding.ivBack.performClick();
        // 3 done of 4 gives 75 percent progress, while 2 right of 3 done gives 66.7% accuracy.
        assertStats(order, "3", "1", "66.7%", 75f);
        // The saved position has moved on to index 3.
        assertEquals(3, openPractice(click(order, R.id.sure_btn)).binding.viewpager.getCurrentItem());
        // Opened again, the screen's first count shows the same accuracy of the answered ones.
        assertStats(Robolectric.buildActivity(OrderPracticeActivity.class, click(home, R.id.order_rl))
                .setup().get(), "3", "1", "66.7%", 75f);
    }
}
