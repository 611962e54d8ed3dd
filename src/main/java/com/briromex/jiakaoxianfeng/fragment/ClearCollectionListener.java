/*
 * Clears every favourite on the collection screen. The click resets the collect flag to 0 on each
 * question in both of the fragment's lists. A background thread then saves both lists, queries the
 * favourites again and posts ClearRefreshTask to the main looper to show the new counts. It reads
 * and reassigns the fragment's list fields directly, so that state is shared with the fragment.
 */
package com.briromex.jiakaoxianfeng.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

public class ClearCollectionListener implements View.OnClickListener {
    public final CollectionFragment fragment;

    public ClearCollectionListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        for (QuestionType bean : fragment.collectedQuestions) {
            bean.setIsCollect(0);
        }
        for (QuestionType bean : fragment.collectedOtherQuestions) {
            bean.setIsCollect(0);
        }
        // The database save and requery run off the UI thread; the flags were already set to 0
        // above, so the save writes those values.
        new Thread(() -> clearAndReload()).start();
    }

    private void clearAndReload() {
        ExamApplication.questionDb.updateQuestions(fragment.collectedQuestions);
        ExamApplication.questionDb.updateQuestions(fragment.collectedOtherQuestions);

        // 重新加载数据
        fragment.collectedQuestions = ExamApplication.questionDb.getByVehicleAndCollect(fragment.carType, 1);
        fragment.collectedOtherQuestions = ExamApplication.questionDb.getNonJudgmentByVehicleAndCollect(fragment.carType, 1);

        // 在UI线程中更新UI
        new Handler(Looper.getMainLooper()).post(new ClearRefreshTask(this));
    }
}
