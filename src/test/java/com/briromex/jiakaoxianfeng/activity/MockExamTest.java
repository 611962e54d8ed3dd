/*
 * Checks the mock exam history screen and one full passing exam. PreferenceStore keeps a score
 * list for each vehicle-and-subject key, such as 小车科目四, and the history screen reads only the
 * current subject's list. The result screen, the reloaded history and the home pass rate are all
 * checked after the saved score; the test comments trace the events that refresh them.
 */
package com.briromex.jiakaoxianfeng.activity;

import static com.briromex.jiakaoxianfeng.activity.ExamTest.follow;
import static com.briromex.jiakaoxianfeng.activity.ExamTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /**
     * Builds a stored score with a fixed date, so rows differ only in grade and duration.
     */
    static ScoreBean score(int grade, long timeMillis) {
        ScoreBean bean = new ScoreBean();
        bean.setDate("2024/05/01");
        bean.setTimeMillis(timeMillis);
        bean.setGrade(grade);
        return bean;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void historyScreenShowsStatsAndListOfTheSubjectsScores() {
        IndexActivity home = AppDriver.launchToHome();
        // Saves three subject-four scores, 95, 80 and 92, and one subject-one score that must not
        // count on the subject-four screen.
        PreferenceStore.saveScoreList(Arrays.asList(score(95, 3725000), score(80, 60000),
                score(92, 0)), "小车科目四");
        PreferenceStore.saveScoreList(Arrays.asList(score(10, 0)), "小车科目一");

        home.findViewById(R.id.subject_four_tv).performClick();
        home.findViewById(R.id.exam_rl).performClick();
        AppDriver.idle(100);
        MockExamActivity mock = follow(home, MockExamActivity.class);
        // 95 and 92 pass while 80 fails, so 2 of 3 pass; the average is (95+80+92)/3 = 89, and the
        // ring is set to 200/3, about 66.67.
        assertEquals("2/3", text(mock, R.id.pass_num_tv));
        assertEquals("89", text(mock, R.id.average_tv));
        assertEquals("近3次模考，合格2次", text(mock, R.id.exam_content));
        assertEquals(200f / 3, mock.binding.examProgress.percent, 0.01f);
        AppDriver.idle(500);
        // Rows keep the order they were saved in; 3725000 ms is 62 min 5 s and shows as 02:05,
        // while 60000 ms shows as 01:00.
        assertEquals(Arrays.asList("2024/05/01", "02:05", "95", "合格"),
                AppDriver.visibleTexts(mock.binding.historyList.getChildAt(0)));
        assertEquals(Arrays.asList("2024/05/01", "01:00", "80", "不合格"),
                AppDriver.visibleTexts(mock.binding.historyList.getChildAt(1)));
        // Once the ring has run, its label shows the rate to one decimal.
        AppDriver.idle(2000);
        assertEquals(66.7f, mock.binding.examProgress.displayedPercent, 0f);
    }

    @Test
    public void passingExamIsSavedAndShownOnResultHistoryAndHomePassRate() {
        IndexActivity home = AppDriver.launchToHome();
        // 46 true-or-false subject-four questions with answer A are added to the four in the bank,
        // so the exam draws 50.
        List<QuestionType> extra = new ArrayList<>();
        for (int i = 0; i < 46; i++) {
            QuestionType q = new QuestionType();
            q.setVehicleType("小车");
            q.setLearningStage("科目四");
            q.setQuestionType("判断题");
            q.setQuestionStem("题" + i);
            q.setOptionA("正确");
            q.setOptionB("错误");
            q.setCorrectAnswer("A");
            extra.add(q);
        }
        ExamApplication.questionDb.insertAll(extra);

        home.findViewById(R.id.subject_four_tv).performClick();
        home.findViewById(R.id.exam_rl).performClick();
        MockExamActivity mock = follow(home, MockExamActivity.class);
        assertEquals("0", text(mock, R.id.pass_num_tv));
        mock.binding.startExamBtn.performClick();
        ExamActivity exam = follow(mock, ExamActivity.class);
        AppDriver.awaitText(exam.binding.totalNumTv, "/50");
        AppDriver.idle(100);
        // Each right answer moves the pager on after the delay, so page i is the current one when
        // it is answered.
        for (int i = 0; i < 50; i++) {
            assertEquals(i, exam.binding.practiceViewpager.getCurrentItem());
            ExamTest.answer(exam, i, true);
            AppDriver.idle(1500);
        }
        assertEquals("50", text(exam, R.id.correct_num_tv));

        exam.binding.examPaperTv.performClick();
        assertEquals("当前做题进度50/50", exam.submitDialog.answerText.getText().toString());
        // 50 right answers at 2 points each give 100.
        assertEquals("100", exam.submitDialog.scoreText.getText().toString());
        exam.submitDialog.findViewById(R.id.exam_btn_positive).performClick();
        AppDriver.idle(100);
        assertEquals(100, PreferenceStore.getScoreList("小车科目四").get(0).getGrade());

        MockExamResultActivity result = follow(exam, MockExamResultActivity.class);
        assertEquals("恭喜你，成绩合格", text(result, R.id.result_tv));
        assertEquals("0", text(result, R.id.no_num_tv));
        assertEquals("0", text(result, R.id.error_tv));
        assertEquals(100f, result.binding.examProgress.percent, 0f);
        // Restarting from the result starts a new exam for the same subject, passed as the
        // learningStage extra.
        result.binding.startExamBtn.performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("科目四", again.getStringExtra("learningStage"));

        // Event 7 reloaded the history screen; its back posts event 9 and the home pass rate follows.
        assertEquals("1/1", text(mock, R.id.pass_num_tv));
        assertEquals("100", text(mock, R.id.average_tv));
        mock.binding.backIcon.performClick();
        assertTrue(mock.isFinishing());
        // The home pass rate shows one decimal: 1 pass out of 1 score gives 100.0%.
        AppDriver.awaitText(home.findViewById(R.id.exam_num_tv), "通过率100.0%");
        assertEquals("通过率100.0%", text(home, R.id.exam_num_tv));

        // 科目一 has no scores: the next reload (event 9, from the order screen's back) shows 0.
        home.findViewById(R.id.subject_one_tv).performClick();
        home.findViewById(R.id.order_rl).performClick();
        follow(home, OrderPracticeActivity.class).binding.backIcon.performClick();
        AppDriver.awaitText(home.findViewById(R.id.exam_num_tv), "通过率0.0%");
        assertEquals("通过率0.0%", text(home, R.id.exam_num_tv));
    }
}
