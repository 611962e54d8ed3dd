package com.briromex.jiakaoxianfeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.xiaozhou.gremorelib.AdConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import adjust.AdjustManager;
import event.ActionEvent;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** Waits in real time, idling the main looper, until the condition holds (or 10 s pass). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Clicks a view and returns the intent its activity started. */
    static Intent click(Activity from, int id) {
        from.findViewById(id).performClick();
        AppDriver.idle(100);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the practice screen of the intent and waits for its questions. */
    static PracticeActivity openPractice(Intent intent) {
        assertEquals(PracticeActivity.class.getName(), intent.getComponent().getClassName());
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        await(() -> practice.questionAdapter != null);
        AppDriver.idle(200);
        return practice;
    }

    /** The visible page's view of the question pager. */
    static View page(PracticeActivity practice) {
        RecyclerView pages = (RecyclerView) practice.binding.viewpager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(practice.binding.viewpager.getCurrentItem()).itemView;
    }

    /** Taps option i of the visible page. */
    static void tapOption(PracticeActivity practice, int i) {
        RecyclerView options = page(practice).findViewById(R.id.practice_exam_rv);
        options.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppDriver.idle(50);
    }

    static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The check marks of the visible page's options. */
    static List<Integer> marks(PracticeActivity practice) {
        RecyclerView options = page(practice).findViewById(R.id.practice_exam_rv);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            marks.add(resId(options.getChildAt(i).findViewById(R.id.iv_exam_check)));
        }
        return marks;
    }

    static QuestionType stored(long uid) {
        for (QuestionType q : ExamApplication.questionDb.getAll()) {
            if (q.getUid() == uid) {
                return q;
            }
        }
        return null;
    }

    static List<Long> uids(List<QuestionType> questions) {
        List<Long> uids = new ArrayList<>();
        for (QuestionType q : questions) {
            uids.add(q.getUid());
        }
        return uids;
    }

    @Test
    public void indexEntriesOpenTheirPractice() {
        IndexActivity home = AppDriver.launchToHome();

        Intent order = click(home, R.id.order_rl);
        assertEquals(OrderPracticeActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("examType", -1));
        assertEquals("科目一", order.getStringExtra("learningStage"));

        // Study goes through the loading-ad gate: with ads on, the stand-in answers no fill and
        // the screen still opens, with all 4 questions (a random subset of at most 500).
        AdConfig.adEnabled = true;
        AdConfig.loadingAdEnabled = true;
        Intent study;
        try {
            study = click(home, R.id.study_tv);
        } finally {
            AdConfig.adEnabled = false;
            AdConfig.loadingAdEnabled = false;
        }
        assertTrue(AdjustManager.events.toString(), AdjustManager.events.contains("loading_ad:study:no fill"));
        assertEquals(1, study.getIntExtra("examType", -1));
        PracticeActivity studied = openPractice(study);
        assertEquals(4, studied.questionTypes.size());

        // Fallible: the stems with 限速 or 米 only, no counters, answers shown as review, taps ignored.
        PracticeActivity fallible = openPractice(click(home, R.id.fallible_rl));
        assertEquals(2, fallible.examType);
        assertEquals(List.of(1001L), uids(fallible.questionTypes));
        assertEquals(View.GONE, fallible.binding.countLayout.getVisibility());
        assertEquals(List.of(R.mipmap.check_correct, R.mipmap.check_error), marks(fallible));
        tapOption(fallible, 1);
        assertNull(fallible.questionTypes.get(0).getOptionType());

        // Random: the same questions, shuffled (the stored order in 4 openings is all but impossible).
        List<Long> stored = uids(ExamApplication.questionDb.getByVehicleAndStage("小车", "科目一"));
        boolean shuffled = false;
        for (int i = 0; i < 4 && !shuffled; i++) {
            Intent random = click(home, R.id.random_rl);
            assertEquals(3, random.getIntExtra("examType", -1));
            List<Long> got = uids(openPractice(random).questionTypes);
            assertTrue(got.containsAll(stored) && got.size() == stored.size());
            shuffled = !got.equals(stored);
        }
        assertTrue(shuffled);
    }

    /** Sequential practice of 小车 科目一, opened from the home screen through the order screen. */
    static PracticeActivity openOrderPractice(IndexActivity home) {
        Intent order = click(home, R.id.order_rl);
        OrderPracticeActivity orderScreen = Robolectric.buildActivity(OrderPracticeActivity.class, order).setup().get();
        return openPractice(click(orderScreen, R.id.sure_btn));
    }

    @Test
    public void pagerGradesCountsMovesOnAndCollects() throws InterruptedException {
        IndexActivity home = AppDriver.launchToHome();
        home.findViewById(R.id.collection_tv).performClick();
        AppDriver.idle(100);
        TextView judgedCollected = home.findViewById(R.id.estimate_num_tv);
        AppDriver.awaitText(judgedCollected, "0");
        // Taps on the answer card and 收藏 while the questions are still loading do nothing.
        CountDownLatch store = AppDriver.holdStore();
        OrderPracticeActivity orderScreen = Robolectric.buildActivity(OrderPracticeActivity.class,
                click(home, R.id.order_rl)).setup().get();
        ActivityController<PracticeActivity> screen = Robolectric.buildActivity(PracticeActivity.class,
                click(orderScreen, R.id.sure_btn)).setup();
        PracticeActivity p = screen.get();
        p.binding.answerCardBtn.performClick();
        p.binding.collectionTv.performClick();
        store.countDown();
        await(() -> p.questionAdapter != null);
        AppDriver.idle(200);
        assertFalse(p.bottomDialog.dialog.isShowing());
        assertEquals("收藏", p.binding.collectionTv.getText().toString());
        assertEquals(List.of(1001L, 1002L, 1003L, 1004L), uids(p.questionTypes));

        // Q1 (判断题, A): a right tap grades at once, counts, and the pager moves on a second later.
        tapOption(p, 0);
        assertEquals(List.of(R.mipmap.check_correct, R.mipmap.check_n), marks(p));
        AppDriver.awaitText(p.binding.correctNumTv, "1");
        assertEquals(0, p.binding.viewpager.getCurrentItem());
        AppDriver.idle(1100);
        assertEquals(1, p.binding.viewpager.getCurrentItem());

        // Q2 (单选题, B): a wrong tap is marked red and saved with isCorrect 2 and the chosen option.
        tapOption(p, 0);
        assertEquals(List.of(R.mipmap.check_error, R.mipmap.check_correct, R.mipmap.check_n, R.mipmap.check_n), marks(p));
        await(() -> stored(1002).getIsCorrect() == 2);
        assertEquals(2, stored(1002).getIsCorrect());
        assertEquals("A", stored(1002).getOptionType());
        AppDriver.awaitText(p.binding.errorNumTv, "1");
        AppDriver.idle(1100);

        // Q3 (多选题, ABC): taps only tick; the confirm button grades the ticks in option order.
        assertEquals(2, p.binding.viewpager.getCurrentItem());
        View sure = page(p).findViewById(R.id.exam_sure_tv);
        assertEquals(View.VISIBLE, sure.getVisibility());
        // Confirmed with nothing ticked, it grades nothing and stays open.
        sure.performClick();
        AppDriver.idle(1100);
        assertNull(p.questionTypes.get(2).getOptionType());
        assertEquals(0, p.questionTypes.get(2).getIsCorrect());
        assertEquals(2, p.binding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, sure.getVisibility());
        tapOption(p, 2);
        tapOption(p, 0);
        tapOption(p, 1);
        assertNull(p.questionTypes.get(2).getOptionType());
        sure.performClick();
        AppDriver.awaitText(p.binding.correctNumTv, "2");
        assertEquals("ABC", stored(1003).getOptionType());
        AppDriver.idle(1100);

        // The answer card shows the counts and marks, and jumps to a tapped number.
        click(p, R.id.answer_card_btn);
        assertTrue(p.bottomDialog.dialog.isShowing());
        assertEquals("2", p.successNumText.getText().toString());
        assertEquals("1", p.errorNumText.getText().toString());
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            cells.add(resId(p.dialogRecycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_title)));
        }
        assertEquals(List.of(R.drawable.shape_blue_oval, R.drawable.shape_red_oval, R.drawable.shape_blue_oval,
                R.drawable.shape_gray_oval), cells);
        p.dialogRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle(200);
        assertFalse(p.bottomDialog.dialog.isShowing());
        assertEquals(1, p.binding.viewpager.getCurrentItem());
        assertEquals("2", p.binding.positonNumTv.getText().toString());

        // The rebuilt page keeps its answer.
        View shown = page(p);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_success).getVisibility());
        assertEquals("您选择：A", ((TextView) shown.findViewById(R.id.tv_select_answer)).getText().toString());
        assertEquals(List.of(R.mipmap.check_error, R.mipmap.check_correct, R.mipmap.check_n, R.mipmap.check_n), marks(p));

        // Collect toggle: saved as is_collect, the collection tab follows (event 6), and back.
        p.binding.collectionTv.performClick();
        assertEquals("已收藏", p.binding.collectionTv.getText().toString());
        TextView otherCollected = home.findViewById(R.id.select_num_tv);
        AppDriver.awaitText(otherCollected, "1");
        assertEquals(1, stored(1002).getIsCollect());
        p.binding.collectionTv.performClick();
        assertEquals("收藏", p.binding.collectionTv.getText().toString());
        AppDriver.awaitText(otherCollected, "0");
        assertEquals(0, stored(1002).getIsCollect());

        // Q4 answered, then the screen closed before the answer is written: it is saved all the same.
        p.binding.viewpager.setCurrentItem(3, false);
        AppDriver.idle(200);
        AdjustManager.events.clear();
        store = AppDriver.holdStore();
        tapOption(p, 2);
        screen.pause().stop().destroy();
        store.countDown();
        await(() -> "C".equals(stored(1004).getOptionType()));
        Thread.sleep(300);
        AppDriver.idle(100);
        assertEquals("C", stored(1004).getOptionType());
        assertFalse(AdjustManager.events.toString(), AdjustManager.events.stream().anyMatch(e -> e.startsWith(ActionEvent.crash)));
    }

    @Test
    public void questionImageLoadsWithGlideAndIsSized() {
        PracticeActivity p = openOrderPractice(AppDriver.launchToHome());
        assertTrue(p.questionTypes.get(1).getImageExample().endsWith("/images/sign.png"));
        assertEquals(View.GONE, page(p).findViewById(R.id.exam_img_iv).getVisibility());

        p.binding.viewpager.setCurrentItem(1, false);
        AppDriver.idle(200);
        ImageView image = page(p).findViewById(R.id.exam_img_iv);
        await(() -> image.getDrawable() != null);
        assertEquals(64, ((RoundedDrawable) image.getDrawable()).getSourceBitmap().getWidth());
        // 64 x 48, not over 300 wide: a quarter of the 320-pixel screen, at the image's ratio.
        assertEquals(320, ExamApplication.screenWidth);
        assertEquals(80, image.getLayoutParams().width);
        assertEquals(60, image.getLayoutParams().height);
    }
}
