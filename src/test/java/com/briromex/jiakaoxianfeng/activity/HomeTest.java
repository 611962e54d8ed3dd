package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        TextView[] tabs = {home.binding.indexTv, home.binding.errorTv,
                home.binding.collectionTv, home.binding.aboutTv};
        int blue = home.getColor(R.color.blue);

        for (int selected : new int[]{1, 2, 3, 0, 2}) {
            tabs[selected].performClick();
            AppDriver.idle(300);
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
    public void backLeavesHomeThroughReportHomeBack() {
        AdjustManager.events.clear();
        IndexActivity home = AppDriver.launchToHome();
        assertTrue("openHome ran", AdjustManager.events.contains(ActionEvent.homeOpen));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AppDriver.idle(100);
        assertTrue(AdjustManager.events.contains(ActionEvent.pageView + ":home_back"));
        assertTrue(home.isFinishing());
    }
}
