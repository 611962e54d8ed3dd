/*
 * Runs on the UI thread and writes precomputed counts into an OrderPracticeActivity's bound views:
 * the done count, the error count, the accuracy text, and a ring progress for the share of
 * questions done.
 */
package com.briromex.jiakaoxianfeng.activity;

import com.briromex.jiakaoxianfeng.R;

import app.util.CommonUtils;

class LoadStatsTask implements Runnable {
    private final OrderPracticeActivity activity;
    private final int completeCount;
    private final int errorCount;
    private final int count;

    LoadStatsTask(OrderPracticeActivity activity, int completeCount, int errorCount, int count) {
        this.activity = activity;
        this.completeCount = completeCount;
        this.errorCount = errorCount;
        this.count = count;
    }



    /**
     * Accuracy is correct over done. For example, completeCount 40 and errorCount 6 give 34 / 40 *
     * 100 = 85.0, and 40 done out of a count of 500 gives 8.0. Casting to float before dividing
     * keeps the fraction, where int division would give 0.
     */
    @Override
    public void run() {
        // 更新已做题数量
        activity.binding.completeNumTv.setText("" + completeCount);

        // 更新错题数量
        activity.binding.errorNumTv.setText("" + errorCount);

        // 正确率
        float accuracy = CommonUtils.roundToOneDecimal((float)(completeCount - errorCount) / completeCount * 100f);

        // 已做题占比
        float completedPercent = CommonUtils.roundToOneDecimal((float) completeCount / count * 100f);

        // 正确率
        activity.binding.accuracyTv.setText(accuracy + "%");

        // 更新进度条
        activity.binding.progressBar.setPercent(completedPercent)
                .setShowPercent(true)
                .setPercentTextColor(activity.getResources().getColor(R.color.black))
                .setRingBackgroundColor(activity.getResources().getColor(R.color.gray_F9F7F7))
                .setWheelColor(activity.getResources().getColor(R.color.blue)).start();
    }
}
