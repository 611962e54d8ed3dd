/*
 * Runs a timed mock exam. A background thread loads questions for the chosen vehicle type and
 * stage, keeping 100 for 科目一 and 50 otherwise. The UI thread then builds one page per question and
 * a bottom-sheet answer card, and both stay in step through the shared currentIndex. Correct and
 * wrong counts are recounted from each question's chosen option when event code 1 arrives. The
 * back key, the back icon, the submit button and the end of the countdown pause or stop the timer
 * and open a dialog. Confirming the submit dialog appends a ScoreBean to a stored list and opens
 * the result screen.
 */
package com.briromex.jiakaoxianfeng.activity;

import event.EventPoster;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dialog.BottomSheetDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.ExamPracticeAdapter;
import com.briromex.jiakaoxianfeng.adapter.ExamQuestionAdapter;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityExamBinding;
import com.briromex.jiakaoxianfeng.fragment.PracticeTestFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AnalyticsReporter;

import app.util.CommonUtils;
import app.util.PreferenceStore;

import app.ui.ExamProgressDialog;
import app.ui.ExamSubmitDialog;

public class ExamActivity extends BaseActivity{
    public RecyclerView dialogRecyclerView;
    public List<PracticeTestFragment> practiceFragments;
    public List<QuestionType> questionTypes;
    public ExamPracticeAdapter practiceAdapter;
    /**
     * Zero-based index of the visible question, shared by the pager, the answer card and the
     * event-8 auto-advance; it is always shown as currentIndex + 1.
     */
    public int currentIndex = 0;
    public BottomSheetDialog questionDialog;
    public ExamQuestionAdapter questionAdapter;
    public TextView positionNumText, successNumText, errorNumText, totalNumText;
    /**
     * The counts are rebuilt by handleEvent code 1 and feed the score, the unanswered count and
     * the stored grade.
     */
    public int correctCount = 0;
    public int wrongCount = 0;

    /**
     * 45 × 60 × 1000 = 2,700,000 ms; the elapsed time saved with a score is examDuration minus
     * remainingTime.
     */
    public long examDuration = 45 * 60 * 1000;
    /**
     * Holds the value from the latest tick, so resumeCountDown restarts from where the cancelled
     * timer stopped.
     */
    public long remainingTime;
    public CountDownTimer countDownTimer;
    // 退出
    public ExamSubmitDialog exitDialog;
    public ExamProgressDialog submitDialog;
    public List<ScoreBean> scoreBeans;

    public String learningStage;
    public String carType;
    /**
     * Only pauseCountDown sets this, and only when a timer exists; resumeCountDown acts only while
     * it is true.
     */
    public boolean paused = false;

    public ActivityExamBinding binding;

    @Override
    public View createView() {
        binding = ActivityExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The stage string decides the question count and scoring: "科目一" means 100 questions at 1
        // point each, and any other value means 50 questions at 2 points each.
        learningStage = getIntent().getStringExtra("learningStage");
        // The stored preference is an index into carTypeList; carType + learningStage forms the
        // key of the saved score list.
        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());
        practiceFragments = new ArrayList<>();
        exitDialog = new ExamSubmitDialog(this, R.style.CustomDialog);
        submitDialog = new ExamProgressDialog(this, R.style.CustomDialog);

        // The database read runs off the main thread, and all view work happens later inside
        // runOnUiThread in loadQuestions.
        new Thread(this::loadQuestions).start();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is paused before the dialog opens; the dialog's negative button
                // resumes it.
                pauseCountDown();
                int noAnswerCount;
                int score = correctCount;
                // Example: on 科目一 with 30 correct and 5 wrong, 65 are unanswered and the score is
                // 30; on the other stage with 20 correct and 5 wrong, 25 are unanswered and the
                // score is 40.
                if (learningStage.equals("科目一")) {
                    noAnswerCount = 100 - correctCount - wrongCount;
                } else {
                    noAnswerCount = 50 - correctCount - wrongCount;
                    score = correctCount * 2;
                }
                exitDialog.show();
                exitDialog.updateStats(noAnswerCount, wrongCount, score);
            }
        });

        binding.totalNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is built once the questions have loaded; a tap before that does nothing.
                if (questionDialog == null) {
                    return;
                }
                questionDialog.setState(BottomSheetDialog.STATE_EXPANDED);
            }
        });

        binding.practiceViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;

                // Event code 2 is posted on every page selection.
                EventPoster.getInstance().post(new BaseEventBean<>(2));
                // Reports on pages 3, 6, 9 and so on; page 0 is excluded even though 0 % 3 == 0.
                if (position != 0 && position % 3 == 0) {
                    AnalyticsReporter.report(ExamActivity.this, "exam");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The answer card and both position labels update only once scrolling settles, not
                // on every intermediate page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    questionAdapter.setSelectedPosition(currentIndex);
                    // Resubmitting the same list makes the card rebind so the new highlighted cell
                    // is drawn.
                    questionAdapter.setNewData(questionTypes);
                    positionNumText.setText(currentIndex + 1 + "");
                    totalNumText.setText("/" + questionTypes.size());

                    binding.positonNumTv.setText(currentIndex + 1 + "");
                    binding.totalNumTv.setText("/" + questionTypes.size());
                }
            }
        });

        binding.examPaperTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDialog.show();
                int answeredCount;
                if (learningStage.equals("科目一")) {
                    answeredCount = correctCount + wrongCount;
                    // Example: 40 correct and 10 wrong on 科目一 show 50 answered of 100 with a score
                    // of 40; the same counts on the other stage show 50 of 50 with a score of 80.
                    submitDialog.updateProgress(answeredCount, 100, CommonUtils.formatMinuteSecond(remainingTime), correctCount);
                } else {
                    answeredCount = correctCount + wrongCount;
                    submitDialog.updateProgress(answeredCount, 50, CommonUtils.formatMinuteSecond(remainingTime), correctCount * 2);
                }
                // The timer is paused after the dialog is filled, so the time shown comes from the
                // last tick.
                pauseCountDown();
            }
        });

        exitDialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeCountDown();
            }
        });

        exitDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitDialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeCountDown();
            }
        });

        submitDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored list is null the first time a vehicle/stage pair is submitted, so a
                // new list is started.
                if (PreferenceStore.getScoreList(carType + learningStage) != null) {
                    scoreBeans = PreferenceStore.getScoreList(carType + learningStage);
                } else {
                    scoreBeans = new ArrayList<>();
                }
                ScoreBean scoreBean = new ScoreBean();
                scoreBean.setDate(CommonUtils.getCurrentDate());
                // Example: with 12 minutes left, 2,700,000 − 720,000 = 1,980,000 ms (33 minutes)
                // is recorded.
                scoreBean.setTimeMillis(examDuration - remainingTime);
                // The grade stored is the score the dialogs show: doubled on the 50-question stage.
                scoreBean.setGrade(learningStage.equals("科目一") ? correctCount : correctCount * 2);

                scoreBeans.add(scoreBean);
                PreferenceStore.saveScoreList(scoreBeans, carType + learningStage);

                submitDialog.dismiss();
                Bundle bundle = new Bundle();
                // The result screen receives the raw counts and the stage, not the computed score.
                bundle.putInt("correctNum", correctCount);
                bundle.putInt("errorNum", wrongCount);
                bundle.putString("learningStage", learningStage);
                openActivity(MockExamResultActivity.class, bundle);
                // Event code 7 is posted after the result screen is opened and before this screen
                // finishes.
                EventPoster.getInstance().post(new BaseEventBean<>(7));
                finish();
            }
        });
    }

    /**
     * Picks a random subset of the stage's questions, clears any earlier answers, then builds the
     * pages, counters and answer card on the UI thread.
     */
    private void loadQuestions() {
        List<QuestionType> questionTypeList = ExamApplication.questionDb.getByVehicleAndStage(carType, learningStage);
        if (learningStage.equals("科目一")) {
            questionTypes = CommonUtils.randomSubList(questionTypeList, 100);
        } else {
            questionTypes = CommonUtils.randomSubList(questionTypeList, 50);
        }

        // Clearing the chosen option on each loaded question makes every exam start unanswered.
        for (QuestionType questionType : questionTypes) {
            questionType.setOptionType(null);
        }

        runOnUiThread(() -> {
            // The countdown starts once the questions are ready, not when the screen opens.
            startCountDown(examDuration);
            int i = 0;
            // The pre-increment gives 1-based numbers: the question at index 0 is built with
            // number 1, and the loop still ends after the last index.
            while (i < questionTypes.size()) {
                practiceFragments.add(new PracticeTestFragment(questionTypes.get(i), ++i));
            }
            practiceAdapter = new ExamPracticeAdapter(ExamActivity.this, practiceFragments);
            binding.practiceViewpager.setAdapter(practiceAdapter);
            binding.practiceViewpager.setCurrentItem(currentIndex, false);

            binding.positonNumTv.setText(currentIndex + 1 + "");
            binding.totalNumTv.setText("/" + questionTypes.size());

            // This is the same tally as in handleEvent code 1; right after the options are cleared
            // above, every entry is empty, so it adds nothing.
            for (int j = 0; j < questionTypes.size(); j++) {
                if (!TextUtils.isEmpty(questionTypes.get(j).getOptionType())) {
                    if (questionTypes.get(j).getCorrectAnswer().equals(questionTypes.get(j).getOptionType())) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                }
            }
            binding.correctNumTv.setText("" + correctCount);
            binding.errorNumTv.setText("" + wrongCount);
            // The card is built last because it reads questionTypes and the counts; until then
            // questionDialog, questionAdapter and the card's TextViews are null.
            buildAnswerSheet();
        });
    }

    /**
     * Inflates the bottom-sheet card, fills its counters from the current state and lists every
     * question in a grid whose tapped cell jumps the pager to that question.
     */
    public final void buildAnswerSheet() {
        View contentView = View.inflate(this, R.layout.dialog_question_bottom, null);
        successNumText = contentView.findViewById(R.id.tv_dialog_success_num);
        errorNumText = contentView.findViewById(R.id.tv_dialog_error_num);
        positionNumText = contentView.findViewById(R.id.positon_num_tv);
        totalNumText = contentView.findViewById(R.id.tv_dialog_total_num);
        dialogRecyclerView = contentView.findViewById(R.id.dialog_rv);
        questionDialog = BottomSheetDialog.create(this, contentView);
        questionDialog.setPeekHeight(480, true);
        successNumText.setText("" + correctCount);
        errorNumText.setText("" + wrongCount);
        positionNumText.setText((currentIndex + 1) + "");
        totalNumText.setText("/" + questionTypes.size());

        questionAdapter = new ExamQuestionAdapter();
        // Seven cells per row: 100 questions take 15 rows (14 full plus 2), and 50 take 8 rows (7
        // full plus 1).
        dialogRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        questionAdapter.setSelectedPosition(currentIndex);
        dialogRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setNewData(questionTypes);

        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index and both label pairs are set here directly, because the non-animated
                // page change below may not produce a scroll-idle callback.
                currentIndex = position;
                questionAdapter.setSelectedPosition(currentIndex);
                questionAdapter.setNewData(questionTypes);

                binding.positonNumTv.setText(currentIndex + 1 + "");
                binding.totalNumTv.setText("/" + questionTypes.size());
                positionNumText.setText(currentIndex + 1 + "");
                totalNumText.setText("/" + questionTypes.size());
                binding.practiceViewpager.setCurrentItem(position, false);
                questionDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing before the first timer exists, and paused stays false in that case.
     */
    public void pauseCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            paused = true;
        }
    }

    /**
     * A new timer starts from remainingTime because a cancelled CountDownTimer is not continued;
     * calling this again while not paused does nothing.
     */
    public void resumeCountDown() {
        if (paused) {
            startCountDown(remainingTime);
            paused = false;
        }
    }

    /**
     * Each call replaces countDownTimer with a fresh instance that ticks every 1000 ms for the
     * given duration.
     */
    public final void startCountDown(long duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds are each taken modulo 60: 2,700,000 ms shows 45:00, and
                // 61,000 ms shows 01:01.
                binding.coutdownTv.setText("倒计时 " + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)));
                remainingTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // When time runs out the timer is cancelled and the submit dialog opens, with the
                // same score as the manual submit.
                binding.coutdownTv.setText("00:00");
                // stopCountDown clears paused, so a later negative click in the submit dialog does
                // not restart the timer.
                stopCountDown();
                submitDialog.show();
                if (learningStage.equals("科目一")) {
                    submitDialog.updateProgress(correctCount + wrongCount, 100, CommonUtils.formatMinuteSecond(remainingTime), correctCount);
                } else {
                    submitDialog.updateProgress(correctCount + wrongCount, 50, CommonUtils.formatMinuteSecond(remainingTime), correctCount * 2);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Unlike pauseCountDown, this leaves paused false, so resumeCountDown will not restart the
     * timer afterwards.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            paused = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from writing to the views of a destroyed screen.
        stopCountDown();
        countDownTimer = null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        // Code 1: both counts are rebuilt from scratch over all questions, and both the top bar
        // and the answer card are refreshed.
        if (eventBean.code == 1) {
            correctCount = 0;
            wrongCount = 0;
            for (int j = 0; j < questionTypes.size(); j++) {
                if (!TextUtils.isEmpty(questionTypes.get(j).getOptionType())) {
                    if (questionTypes.get(j).getCorrectAnswer().equals(questionTypes.get(j).getOptionType())) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                }
            }
            binding.correctNumTv.setText("" + correctCount);
            binding.errorNumTv.setText("" + wrongCount);
            successNumText.setText("" + correctCount);
            errorNumText.setText("" + wrongCount);
            positionNumText.setText(currentIndex + 1 + "");
            totalNumText.setText("/" + questionTypes.size());
        }
        // Code 8: the pager moves one page forward after a 1000 ms delay, using currentIndex as it
        // is when the delay ends.
        if (eventBean.code == 8) {
            if (currentIndex < questionTypes.size()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.practiceViewpager.setCurrentItem((currentIndex + 1));
                    }
                }, 1000);
            }
        }
        // Every code, handled or not, returns false.
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onBackPressed() {
        int noAnswerCount;
        int score = correctCount;
        if (learningStage.equals("科目一")) {
            noAnswerCount = 100 - correctCount - wrongCount;
        } else {
            noAnswerCount = 50 - correctCount - wrongCount;
            score = correctCount * 2;
        }
        pauseCountDown();
        exitDialog.show();
        exitDialog.updateStats(noAnswerCount, wrongCount, score);
    }
}
