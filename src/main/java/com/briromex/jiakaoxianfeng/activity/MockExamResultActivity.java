/*
 * Shows the result of one mock exam from the correct and error counts passed in the intent. The
 * first subject is scored at one point per question out of 100 questions. Any other subject is
 * scored at two points per question out of 50 questions. In both cases a score under 90 is a fail.
 * The unanswered count is the question total minus correct and error, and the ring shows the score
 * as its percent.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.os.Bundle;
import android.view.View;

import app.util.PreferenceStore;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityExamResultBinding;

public class MockExamResultActivity  extends BaseActivity {

    public ActivityExamResultBinding binding;
    public String subject = "科目一";
    public int correctNum = 0;
    public int errorNum = 0;
    public String carType;

    @Override
    public View createView() {
        binding = ActivityExamResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public void initView() {
        subject = getIntent().getStringExtra("learningStage");
        correctNum = getIntent().getIntExtra("correctNum",0);
        errorNum = getIntent().getIntExtra("errorNum",0);

        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());

        if(subject.equals("科目一")){
            // 89 correct fails and 90 correct passes.
            if(correctNum < 90){
                binding.resultTv.setText("很遗憾，成绩不合格");
            }else{
                binding.resultTv.setText("恭喜你，成绩合格");
            }
            // With 100 questions, 80 correct and 12 wrong leave 8 unanswered.
            binding.noNumTv.setText((100-correctNum-errorNum)+"");
            binding.errorTv.setText(errorNum+"");

            binding.examProgress.setPercent(correctNum)
                    .setPercentTextColor(getResources().getColor(R.color.black))
                    .setRingBackgroundColor(getResources().getColor(R.color.gray_F9F7F7))
                    .setWheelColor(getResources().getColor(R.color.blue)).start();

        }else{
            // Each question is worth 2 points, so 45 correct gives 90 and passes, and 44 gives 88
            // and fails.
            if(correctNum *2 < 90){
                binding.resultTv.setText("很遗憾，成绩不合格");
            }else{
                binding.resultTv.setText("恭喜你，成绩合格");
            }
            // With 50 questions, 40 correct and 6 wrong leave 4 unanswered.
            binding.noNumTv.setText((50-correctNum-errorNum)+"");
            binding.errorTv.setText(errorNum+"");

            // The ring shows the doubled score, so 45 correct reads as 90.
            binding.examProgress.setPercent(correctNum*2)
                    .setPercentTextColor(getResources().getColor(R.color.black))
                    .setRingBackgroundColor(getResources().getColor(R.color.gray_F9F7F7))
                    .setWheelColor(getResources().getColor(R.color.blue)).start();
        }

        binding.startExamBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始答题
                Bundle bundle = new Bundle();
                bundle.putString("learningStage",subject);
                // Starts a new exam for the same subject.
                openActivity(ExamActivity.class,bundle);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        return false;
    }

}
