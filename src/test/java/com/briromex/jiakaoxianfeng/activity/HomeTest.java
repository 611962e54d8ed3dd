/*
 * Exercises the home screen: switching tabs, counts that finish loading after home has been left,
 * and leaving home with back. Tests either reach home straight through AppDriver or pass consent
 * on the splash first. They release the latch from holdStore at the point where the stored data
 * should arrive.
 */
package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import adjust.AdjustManager;
import event.ActionEvent;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void tabsShowOneFragmentAtATime() {
        IndexActivity home = AppDriver.launchToHome();
        // The tab order matches the fragment array below: index, error, collection, about.
        TextView[] tabs = {home.binding.indexTv, home.binding.errorTv,
                home.binding.collectionTv, home.binding.aboutTv};
        int blue = home.getColor(R.color.blue);

        // The sequence visits every tab and returns to one already shown; each time, only the
        // selected tab may be marked, coloured blue and visible.
        for (int selected : new int[]{1, 2, 3, 0, 2}) {
            tabs[selected].performClick();
            AppDriver.idle(300);
            // The array is rebuilt on each pass because a fragment can still be null before its
            // tab is first picked; a null fragment is allowed only for an unselected tab.
            Fragment[] fragments = {home.indexFragment, home.errorFragment,
                    home.collectionFragment, home.aboutFragment};
            for (int i = 0; i < tabs.length; i++) {
                boolean shown = i == selected;
                assertEquals("tab " + i, shown, tabs[i].isSelected());
                assertEquals("tab colour " + i, shown, tabs[i].getCurrentTextColor() == blue);
                if (fragments[i] != null) {
                    assertEquals("fragment " + i, shown, fragments[i].isVisible());
                } else {
                    assertFalse(shown);
                }
            }
        }
    }

    @Test
    public void countsStillRunningWhenHomeIsLeftFinishOnItsTabs() {
        WelcomeActivity welcome = AppDriver.launch();
        // Consent is given on the splash, then every car question is marked as collected before
        // home opens.
        AppDriver.pressConsent(AlertDialog.BUTTON_POSITIVE);
        AppDriver.awaitBank(AppDriver.bankSize());
        List<QuestionType> car = ExamApplication.questionDb.getByVehicle("小车");
        for (QuestionType q : car) {
            q.setIsCollect(1);
        }
        ExamApplication.questionDb.updateQuestions(car);
        CountDownLatch store = AppDriver.holdStore();
        IndexActivity home = AppDriver.followSplash(welcome, IndexActivity.class);
        home.binding.collectionTv.performClick();
        AppDriver.idle(100);

        // Home is left and destroyed while the latch is held, so the collection fragment is
        // already detached when the counts come in.
        home.onBackPressed();
        AppDriver.opened.pause().stop().destroy();
        assertNull(home.collectionFragment.getActivity());
        store.countDown();
        // After the release, the counts still land in the detached views: 0/4 on the index tab,
        // and 3 and 5 on the collection tab.
        AppDriver.awaitText(home.indexFragment.binding.orderNumTv, "0/4");
        AppDriver.awaitText(home.collectionFragment.binding.selectNumTv, "5");
        assertEquals("0/4", home.indexFragment.binding.orderNumTv.getText().toString());
        assertEquals("3", home.collectionFragment.binding.estimateNumTv.getText().toString());
        assertEquals("5", home.collectionFragment.binding.selectNumTv.getText().toString());
    }

    @Test
    public void backLeavesHomeThroughReportHomeBack() {
        // Cleared so that the checks below see only this launch's events.
        AdjustManager.events.clear();
        IndexActivity home = AppDriver.launchToHome();
        assertTrue("openHome ran", AdjustManager.events.contains(ActionEvent.homeOpen));
        assertFalse(home.isFinishing());

        // Back sends the home_back page report and finishes home.
        home.onBackPressed();
        AppDriver.idle(100);
        assertTrue(AdjustManager.events.contains(ActionEvent.pageView + ":home_back"));
        assertTrue(home.isFinishing());
    }
}
