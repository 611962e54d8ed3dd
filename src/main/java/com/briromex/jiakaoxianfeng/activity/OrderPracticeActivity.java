/*
 * Shows practice progress for one car type and learning stage, and starts PracticeActivity with
 * the same exam type and stage. Three question counts are read from ExamApplication.questionDb on
 * a background thread. They are then handed to LoadStatsTask or ReloadStatsTask, which are posted
 * to the UI thread to update the views. An event with code 5 repeats the queries. Both back paths
 * post an event with code 9 before finishing.
 */
package com.briromex.jiakaoxianfeng.activity;

import event.EventPoster;

import android.os.Bundle;
import android.view.View;

import app.util.PreferenceStore;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityOrderPracticeBinding;

public class OrderPracticeActivity  extends BaseActivity{

    public ActivityOrderPracticeBinding binding;
    /**
     * Passed unchanged from the starting intent to PracticeActivity.
     */
    public int examType = 0;
    public String learningStage;
    public String carType;

    @Override
    public View createView() {
        binding = ActivityOrderPracticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        examType = getIntent().getIntExtra("examType",0);
        learningStage = getIntent().getStringExtra("learningStage");
        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());

        // The queries run off the UI thread, and the views are changed only by the task posted
        // back.
        new Thread(this::loadProgress).start();

        binding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始答题
                Bundle bundle = new Bundle();
                bundle.putInt("examType",examType);
                bundle.putString("learningStage",learningStage);
                openActivity(PracticeActivity.class,bundle);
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

    private void loadProgress() {
        final int completeCount = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType,learningStage);//已做题数量
        // Questions with a correctness value of 2 are counted as errors. The third query counts
        // all questions for the car type and stage.
        final int errorCount = ExamApplication.questionDb.countByVehicleStageAndCorrect(carType,learningStage, 2);//错题数量
        final int count = ExamApplication.questionDb.countByVehicleAndStage(carType,learningStage);

        // runOnUiThread is needed because the bound views may only be changed on the main thread.
        runOnUiThread(new LoadStatsTask(this, completeCount, errorCount, count));
    }

    private void reloadProgress() {
        final int completeCount = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType,learningStage);//已做题数量
        final int errorCount = ExamApplication.questionDb.countByVehicleStageAndCorrect(carType,learningStage, 2);//错题数量
        final int count = ExamApplication.questionDb.countByVehicleAndStage(carType,learningStage);

        runOnUiThread(new ReloadStatsTask(this, completeCount, errorCount, count));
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
        // Each code 5 event starts a new thread for the reload.
        if(eventBean.code == 5) {
            new Thread(this::reloadProgress).start();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        EventPoster.getDefault().post(new BaseEventBean<>(9));
        finish();
    }

}
