/*
 * Drives the mock exam end to end under Robolectric: each test goes from the home screen through
 * the history screen into ExamActivity, answers pages by tapping option rows, and checks the
 * counters, the countdown, the dialogs and the saved scores. follow turns the last intent an
 * activity started into a live activity, so screens must be followed in the order the app starts
 * them. AppDriver's server is started once for the class and stopped after it, and AppDriver.idle
 * lets delayed work such as page moves and the countdown run.
 */
package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;
import com.briromex.jiakaoxianfeng.fragment.PracticeTestFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Opens the activity the given one started last, after checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second follow on
        // the same activity reaches the activity it started after that; if nothing was started,
        // next is null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the returned activity has its views and click
        // listeners in place.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** From the home screen: subject tab, 模拟考试, then 开始考试; waits for the drawn questions. */
    static ExamActivity openExam(IndexActivity home, boolean subjectFour, int expectedSize) {
        // Without this tap the home screen stays on its current subject; the subject-one tests
        // pass false.
        if (subjectFour) {
            home.findViewById(R.id.subject_four_tv).performClick();
        }
        home.findViewById(R.id.exam_rl).performClick();
        MockExamActivity mock = follow(home, MockExamActivity.class);
        mock.binding.startExamBtn.performClick();
        ExamActivity exam = follow(mock, ExamActivity.class);
        // Waits until the total counter reads, for example, "/4", the sign that the drawn
        // questions are in the pager; the short idle then lets the pages lay out.
        AppDriver.awaitText(exam.binding.totalNumTv, "/" + expectedSize);
        AppDriver.idle(100);
        return exam;
    }

    /** Taps options of page i of the exam: the right ones or a wrong one; confirms multiple choice. */
    static void answer(ExamActivity exam, int i, boolean right) {
        PracticeTestFragment page = exam.practiceFragments.get(i);
        QuestionType q = page.question;
        // For a right answer, every option whose type letter occurs in the correct answer is
        // tapped, so an answer "AC" taps rows A and C; for a wrong answer, only the first option
        // outside the answer is tapped.
        for (int k = 0; k < page.options.size(); k++) {
            boolean inAnswer = q.getCorrectAnswer().contains(page.options.get(k).getOptionType());
            if (inAnswer == right) {
                tap(page.binding.practiceList, k);
                // A single choice is graded on its first tap, so the loop stops there; a wrong
                // pick also stops after one tap.
                if (!right || !"多选题".equals(q.getQuestionType())) {
                    break;
                }
            }
        }
        // Multiple choice is graded only when the confirm button is pressed, whether right or
        // wrong options were ticked.
        if ("多选题".equals(q.getQuestionType())) {
            page.binding.examSure.performClick();
        }
        AppDriver.idle(50);
    }

    static void tap(RecyclerView list, int position) {
        // The idle lets the RecyclerView bind its rows; for a position with no bound holder,
        // findViewHolderForAdapterPosition returns null and the click throws.
        AppDriver.idle(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void examDrawsQuestionsGradesCountsMovesOnAndAnswerCardJumps() {
        // Subject one with the test bank draws four questions, all of them 科目一.
        ExamActivity exam = openExam(AppDriver.launchToHome(), false, 4);
        assertEquals(4, exam.questionTypes.size());
        for (QuestionType q : exam.questionTypes) {
            assertEquals("科目一", q.getLearningStage());
        }
        // One second after the start, the 45-minute countdown reads 44:59 or close to it, so only
        // the prefix is checked.
        AppDriver.idle(1000);
        assertTrue(text(exam, R.id.coutdown_tv), text(exam, R.id.coutdown_tv).startsWith("倒计时 44:5"));

        // The answer card jumps to the multiple-choice question; a tap there only checks an option.
        int multi = 0;
        // This assumes at least one of the four drawn questions is multiple choice; otherwise get
        // runs past the end of the list.
        while (!"多选题".equals(exam.questionTypes.get(multi).getQuestionType())) {
            multi++;
        }
        // Tapping the total counter opens the answer card; tapping row multi closes it and moves
        // the pager there.
        exam.binding.totalNumLl.performClick();
        assertTrue(exam.questionDialog.dialog.isShowing());
        tap(exam.dialogRecyclerView, multi);
        AppDriver.idle(100);
        assertEquals(multi, exam.binding.practiceViewpager.getCurrentItem());
        assertEquals(String.valueOf(multi + 1), text(exam, R.id.positon_num_tv));
        assertFalse(exam.questionDialog.dialog.isShowing());
        PracticeTestFragment page = exam.practiceFragments.get(multi);
        // A tap on a multiple-choice row only toggles its check: no chosen answer is stored, and
        // the correct count stays 0 until the confirm.
        tap(page.binding.practiceList, 0);
        assertTrue(page.options.get(0).isIscheck());
        assertNull(page.question.getOptionType());
        assertEquals("0", text(exam, R.id.correct_num_tv));
        tap(page.binding.practiceList, 0);
        assertFalse(page.options.get(0).isIscheck());
        // Confirmed with nothing ticked, it grades nothing and stays open.
        page.binding.examSure.performClick();
        AppDriver.idle(1500);
        assertNull(page.question.getOptionType());
        assertEquals(0, page.question.getIsCorrect());
        assertEquals(multi, exam.binding.practiceViewpager.getCurrentItem());
        // Ticking all the correct options and confirming grades the question right, which raises
        // both the page counter and successNumText to 1.
        answer(exam, multi, true);
        assertEquals("1", text(exam, R.id.correct_num_tv));
        assertEquals("1", exam.successNumText.getText().toString());

        // A single choice is graded on the tap, then the pager moves on after a second.
        int single = multi == 0 ? 1 : 0;
        // Waits out the delay that follows grading before the pager is moved by hand to another
        // page.
        AppDriver.idle(1500);
        exam.binding.practiceViewpager.setCurrentItem(single, false);
        AppDriver.idle(100);
        // A wrong single choice raises the error count and leaves the correct count at 1.
        answer(exam, single, false);
        assertEquals("1", text(exam, R.id.error_num_tv));
        assertEquals("1", text(exam, R.id.correct_num_tv));
        AppDriver.idle(1500);
        // After the second-long delay, the pager is on the next page.
        assertEquals(single + 1, exam.binding.practiceViewpager.getCurrentItem());
    }

    @Test
    public void answerCardTapBeforeTheQuestionsLoadDoesNothing() {
        IndexActivity home = AppDriver.launchToHome();
        home.findViewById(R.id.exam_rl).performClick();
        MockExamActivity mock = follow(home, MockExamActivity.class);
        // The latch is held while the exam starts, so the questions are not in yet, and the card
        // tap must not create questionDialog.
        CountDownLatch store = AppDriver.holdStore();
        mock.binding.startExamBtn.performClick();
        ExamActivity exam = follow(mock, ExamActivity.class);
        exam.binding.totalNumLl.performClick();
        assertNull(exam.questionDialog);
        // Releasing the latch lets the four questions arrive; the same tap then shows the card.
        store.countDown();
        AppDriver.awaitText(exam.binding.totalNumTv, "/4");
        exam.binding.totalNumLl.performClick();
        assertTrue(exam.questionDialog.dialog.isShowing());
    }

    @Test
    public void submitPausesThenResumesAndTimeOutOpensItWithTheDoubledScore() {
        ExamActivity exam = openExam(AppDriver.launchToHome(), true, 4);
        answer(exam, 0, true);
        exam.binding.examPaperTv.performClick();
        assertTrue(exam.submitDialog.isShowing());
        // One right answer on subject four scores 2, so the dialog shows 1/50 and a score of 2,
        // even though only four questions were drawn.
        assertEquals("当前做题进度1/50", exam.submitDialog.answerText.getText().toString());
        assertEquals("2", exam.submitDialog.scoreText.getText().toString());
        // While the dialog shows, five more seconds leave the countdown text unchanged.
        String frozen = text(exam, R.id.coutdown_tv);
        AppDriver.idle(5000);
        assertEquals(frozen, text(exam, R.id.coutdown_tv));

        exam.submitDialog.findViewById(R.id.exam_btn_negative).performClick();
        assertFalse(exam.submitDialog.isShowing());
        // Cancelling resumes the countdown, so three seconds later the text has moved.
        AppDriver.idle(3000);
        assertNotEquals(frozen, text(exam, R.id.coutdown_tv));

        // Time runs out: the same dialog opens by itself with the doubled score.
        AppDriver.idle(45 * 60 * 1000);
        assertTrue(exam.submitDialog.isShowing());
        assertEquals("00:00", text(exam, R.id.coutdown_tv));
        assertEquals("2", exam.submitDialog.scoreText.getText().toString());

        // Confirming saves one score under the subject-four key only; its time is over 44 minutes
        // because the whole 45 minutes ran out.
        exam.submitDialog.findViewById(R.id.exam_btn_positive).performClick();
        List<ScoreBean> saved = PreferenceStore.getScoreList("小车科目四");
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getGrade());
        assertTrue(saved.get(0).getTimeMillis() > 44 * 60 * 1000);
        assertNull(PreferenceStore.getScoreList("小车科目一"));
        assertTrue(exam.isFinishing());
        MockExamResultActivity result = follow(exam, MockExamResultActivity.class);
        assertEquals("很遗憾，成绩不合格", text(result, R.id.result_tv));
        // The result screen counts 49 unanswered, which is 50 minus the one answer, and no errors.
        assertEquals("49", text(result, R.id.no_num_tv));
        assertEquals("0", text(result, R.id.error_tv));
    }

    @Test
    public void backShowsExitDialogThatResumesOrLeaves() {
        ExamActivity exam = openExam(AppDriver.launchToHome(), false, 4);
        answer(exam, 0, false);
        exam.binding.ivBack.performClick();
        assertTrue(exam.exitDialog.isShowing());
        // On subject one, one wrong answer gives 99 unanswered out of 100, one error and a score
        // of 0; the countdown then stays frozen while this dialog shows.
        assertEquals("99", exam.exitDialog.noAnswerText.getText().toString());
        assertEquals("1", exam.exitDialog.errorText.getText().toString());
        assertEquals("0", exam.exitDialog.scoreText.getText().toString());
        String frozen = text(exam, R.id.coutdown_tv);
        AppDriver.idle(3000);
        assertEquals(frozen, text(exam, R.id.coutdown_tv));

        exam.exitDialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(exam.exitDialog.isShowing());
        AppDriver.idle(3000);
        assertNotEquals(frozen, text(exam, R.id.coutdown_tv));
        assertFalse(exam.isFinishing());

        // System back opens the same dialog as the back icon.
        exam.onBackPressed();
        assertTrue(exam.exitDialog.isShowing());
        // Leaving finishes the exam without saving any subject-one score.
        exam.exitDialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(exam.isFinishing());
        assertNull(PreferenceStore.getScoreList("小车科目一"));
    }
}
