/*
 * Shows statistics and history for the stored mock-exam scores of the current car type and
 * subject, and opens ExamActivity for a new attempt. Scores are read from PreferenceStore under
 * the key carType + subject. initView and handleEvent both count grades of 90 or more as passes,
 * sum all grades, and fill the pass count, the integer average, the pass-rate ring and the history
 * list. An event with code 7 reloads the list and recomputes the figures. Both back paths post an
 * event with code 9 before finishing.
 */
package com.briromex.jiakaoxianfeng.activity;

import event.EventPoster;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.PreferenceStore;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.HistoryExamResultAdapter;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityMockExamBinding;

import java.util.ArrayList;
import java.util.List;

public class MockExamActivity  extends BaseActivity {

    public ActivityMockExamBinding binding;
    public HistoryExamResultAdapter historyAdapter;
    /**
     * Looked up in ExamApplication.carTypeList by the stored index. Joined with subject, it forms
     * the key of the score list.
     */
    public String carType;
    public String subject = "科目一";

    public List<ScoreBean> scores;

    /**
     * These totals are shared by initView and handleEvent and are filled by their counting loops.
     */
    public int passCount = 0;
    public int totalScore = 0;
    public float passRate = 0;

    @Override
    public View createView() {
        binding = ActivityMockExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public void initView() {
        subject = getIntent().getStringExtra("learningStage");
        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());

        // A missing list becomes an empty list, so the loop and the size check below still run.
        if (PreferenceStore.getScoreList(carType + subject) != null) {
            scores = PreferenceStore.getScoreList(carType + subject);
        } else {
            scores = new ArrayList<>();
        }

        for (ScoreBean score : scores) {
            // A grade counts as a pass at 90 or above, so 90 passes and 89 does not.
            if (score.getGrade() >= 90) {
                passCount++;
            }
            totalScore += score.getGrade();
        }

        // With no scores, both labels show 0 and passRate keeps its initial 0, which avoids
        // dividing by a size of zero.
        if(scores.size() > 0) {
            binding.passNumTv.setText(passCount + "/" + scores.size());
            // Integer division truncates the average. Grades 92, 85 and 78 sum to 255 and show as
            // 85, and one pass out of three gives a passRate of 33.33.
            binding.averageTv.setText("" + (totalScore / scores.size()));
            passRate = (float) passCount / scores.size() * 100;
        }else{
            binding.passNumTv.setText("0");
            binding.averageTv.setText("0");
        }

        binding.examProgress.setPercent(passRate)
                .setShowPercent(true)
                .setPercentTextColor(getResources().getColor(R.color.black))
                .setRingBackgroundColor(getResources().getColor(R.color.gray_F9F7F7))
                .setWheelColor(getResources().getColor(R.color.blue)).start();
        binding.examContent.setText("近" + scores.size() + "次模考，合格" + passCount + "次");

        historyAdapter = new HistoryExamResultAdapter();
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(historyAdapter);

        historyAdapter.setNewData(scores);

        binding.startExamBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始答题
                Bundle bundle = new Bundle();
                // The subject read from the intent is passed on under the same "learningStage"
                // key.
                bundle.putString("learningStage",subject);
                openActivity(ExamActivity.class,bundle);
            }
        });

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventPoster.getDefault().post(new BaseEventBean<>(9));
                finish();
            }
        });

    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }
    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        // Code 7 rereads the stored list and repeats the statistics from initView.
        if(eventBean.code == 7) {
            if (PreferenceStore.getScoreList(carType + subject) != null) {
                scores = PreferenceStore.getScoreList(carType + subject);
            } else {
                scores = new ArrayList<>();
            }

            historyAdapter.setNewData(scores);

            // 重新统计前清零
            passCount = 0;
            totalScore = 0;
            for (ScoreBean score : scores) {
                if (score.getGrade() >= 90) {
                    passCount++;
                }
                totalScore += score.getGrade();
            }

            binding.passNumTv.setText(passCount + "/" + scores.size());
            binding.averageTv.setText("" + (totalScore / scores.size()));

            // This local passRate shadows the field, which keeps the value set in initView.
            float passRate = (float) passCount / scores.size() * 100;
            binding.examContent.setText("近" + scores.size() + "次模考，合格" + passCount + "次");
            binding.examProgress.setPercent(passRate)
                    .setShowPercent(true)
                    .setPercentTextColor(getResources().getColor(R.color.black))
                    .setRingBackgroundColor(getResources().getColor(R.color.gray_F9F7F7))
                    .setWheelColor(getResources().getColor(R.color.blue)).start();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // System back does the same as the back icon: it posts code 9, then finishes.
        EventPoster.getDefault().post(new BaseEventBean<>(9));
        finish();
    }
}
