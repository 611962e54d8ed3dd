/*
 * Shows two counts passed in through the launching Intent, the error count and the total of both
 * counts, plus a ring progress bar giving currentNum's share of that total. initView uses the
 * binding that createView sets, so createView must run first. The confirm button, the back icon
 * and the system back key all post an event with code 5 through EventPoster, then finish.
 */
package com.briromex.jiakaoxianfeng.activity;

import event.EventPoster;

import android.view.View;

import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityCurrentQuestionBinding;

import app.util.CommonUtils;

public class CurrentQuestionActivity extends BaseActivity {

    public ActivityCurrentQuestionBinding currentQuestionBinding;
    public int currentNum=0;
    public int currentErrorNum=0;

    @Override
    public View createView() {
        currentQuestionBinding = ActivityCurrentQuestionBinding.inflate(getLayoutInflater());
        return currentQuestionBinding.getRoot();
    }

    @Override
    public void initView() {
        // Missing extras default to 0.
        currentNum=getIntent().getIntExtra("currentNum",0);
        currentErrorNum=getIntent().getIntExtra("currentErrorNum",0);

        currentQuestionBinding.errorNumTv.setText(currentErrorNum+"");
        // The int addition runs before the string concatenation, so currentNum 8 and
        // currentErrorNum 2 show "10", not "82".
        currentQuestionBinding.currentQuestionNumTv.setText(currentNum+currentErrorNum+"");

        // currentNum as a percentage of all counted questions
        float progress = (float)currentNum/(currentNum + currentErrorNum)*100;
        // The float cast on the line above is applied before dividing; without it, integer
        // division would give only 0 or 1. With 8 and 2 the result is 8/10*100 = 80.0, which is
        // rounded to one decimal here.
        currentQuestionBinding.progressbar
            .setPercent(CommonUtils.roundToOneDecimal(progress))
            .setShowPercent(true)
            .setPercentTextColor(getResources().getColor(R.color.black))
            .setRingBackgroundColor(getResources().getColor(R.color.gray_F9F7F7))
            .setWheelColor(getResources().getColor(R.color.blue))
            .start();

        currentQuestionBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same event as the other two exits, so listeners get it however the
                // screen is left.
                EventPoster.getInstance().post(new BaseEventBean<>(5));

                finish();
            }
        });

        currentQuestionBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventPoster.getInstance().post(new BaseEventBean<>(5));

                finish();
            }
        });
    }

    /**
     * This screen has its own back button, so the title bar is hidden.
     */
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish() closes the screen after the event is posted.
        EventPoster.getInstance().post(new BaseEventBean<>(5));
        finish();
    }
}
