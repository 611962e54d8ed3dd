package com.briromex.jiakaoxianfeng;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.briromex.jiakaoxianfeng.activity.IndexActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void firstLaunchReachesHomeWithFetchedCounts() {
        IndexActivity home = AppDriver.launchToHome();

        TextView count = home.findViewById(R.id.order_num_tv);
        // The count is set from a background thread, so the test waits in real time for "0/4"
        // before asserting it.
        AppDriver.awaitText(count, "0/4");
        assertEquals("0/4", count.getText().toString());
    }
}
