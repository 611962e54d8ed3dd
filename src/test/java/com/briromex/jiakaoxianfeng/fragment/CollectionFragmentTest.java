package com.briromex.jiakaoxianfeng.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.activity.IndexActivity;
import com.briromex.jiakaoxianfeng.activity.PracticeActivity;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** 收藏 tab: true/false and other counts, practice from a list, clearing. */
@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void collectedListsCountPracticeAndClear() {
        IndexActivity home = AppDriver.launchToHome();
        // Every 小车 question and one 货车 question collected: 3 true/false, 5 others for 小车.
        List<QuestionType> all = ExamApplication.questionDb.getByVehicle("小车");
        all.add(ExamApplication.questionDb.getByVehicle("货车").get(0));
        for (QuestionType q : all) {
            q.setIsCollect(1);
        }
        ExamApplication.questionDb.updateQuestions(all);

        // Taps while the lists are still loading find them empty.
        CountDownLatch store = AppDriver.holdStore();
        home.binding.collectionTv.performClick();
        AppDriver.idle(100);
        CollectionFragment collection = home.collectionFragment;
        collection.binding.estimateRl.performClick();
        assertEquals("暂无收藏", ShadowToast.getTextOfLatestToast());
        collection.binding.clearCollectionTv.performClick();
        store.countDown();
        AppDriver.awaitText(collection.binding.selectNumTv, "5");
        assertEquals(List.of("判断题收藏", "3"), AppDriver.visibleTexts(collection.binding.estimateRl));
        assertEquals("5", collection.binding.selectNumTv.getText().toString());

        collection.binding.selectRl.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("examType", -1));
        List<?> passed = (List<?>) intent.getSerializableExtra("driverTests");
        assertEquals(5, passed.size());

        collection.binding.clearCollectionTv.performClick();
        AppDriver.awaitText(collection.binding.selectNumTv, "0");
        assertEquals("0", collection.binding.estimateNumTv.getText().toString());
        assertEquals(0, ExamApplication.questionDb.getByVehicleAndCollect("小车", 1).size()
                + ExamApplication.questionDb.getNonJudgmentByVehicleAndCollect("小车", 1).size());
        assertEquals(1, ExamApplication.questionDb.getNonJudgmentByVehicleAndCollect("货车", 1).size()
                + ExamApplication.questionDb.getByVehicleAndCollect("货车", 1).size());
        collection.binding.estimateRl.performClick();
        assertEquals("暂无收藏", ShadowToast.getTextOfLatestToast());
    }
}
