/*
 * Shows how many questions are saved as favourites for the user's car type, split across two lists
 * from two database queries, and opens the practice screen with either list. initView resolves the
 * car type, creates empty lists and starts a background load. That load replaces both fields and
 * posts CollectionCountUpdater to the main looper. Event code 6 reruns the same queries, and the
 * clear button's ClearCollectionListener does the same after resetting the flags; each path then
 * posts its own count task.
 */
package com.briromex.jiakaoxianfeng.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.activity.PracticeActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.base.BaseFragment;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.databinding.FragmentCollectionBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;
import app.util.ToastUtil;

/**
 * &#064;desc  : 收藏
 */
public class CollectionFragment extends BaseFragment {
    public FragmentCollectionBinding binding;
    /**
     * Car type name from carTypeList, passed to every query; set in initView.
     */
    public String carType;

    /**
     * Filled on a background thread, so these lists are empty until the first load finishes.
     */
    public List<QuestionType> collectedQuestions;
    public List<QuestionType> collectedOtherQuestions;
    @Override
    public FrameLayout getContentLayout() {
        return binding.adContainer;
    }

    @Override
    public View createView() {
        binding = FragmentCollectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {

        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());
        // Without these the fields stay null until the load ends, and a tap would fail instead of
        // showing the empty toast.
        collectedQuestions = new ArrayList<>();
        collectedOtherQuestions = new ArrayList<>();
        new Thread(() -> loadCollectedQuestions()).start();

        binding.estimateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectedQuestions.size() == 0) {
                    ToastUtil.showShort("暂无收藏");
                } else {
                    Bundle bundle = new Bundle();
                    // PracticeActivity receives examType 5 and the list under driverTests; the
                    // cast throws unless the list the query returned is Serializable.
                    bundle.putInt("examType", 5);
                    bundle.putSerializable("driverTests", (Serializable) collectedQuestions);
                    openActivity(PracticeActivity.class, bundle);
                }
            }
        });

        binding.selectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectedOtherQuestions.size() == 0) {
                    ToastUtil.showShort("暂无收藏");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 5);
                    bundle.putSerializable("driverTests", (Serializable) collectedOtherQuestions);
                    openActivity(PracticeActivity.class, bundle);
                }
            }
        });
        binding.clearCollectionTv.setOnClickListener(new ClearCollectionListener(this));
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        switch (eventBean.code) {
            // Code 6 reruns both queries off the UI thread; the method still returns false
            // afterwards.
            case 6:
                new Thread(() -> reloadCollectedQuestions()).start();
                break;
        }
        return false;
    }

    private void loadCollectedQuestions() {
        // Argument 1 selects collected questions, the same flag the clear listener resets to 0.
        collectedQuestions = ExamApplication.questionDb.getByVehicleAndCollect(carType, 1);
        collectedOtherQuestions = ExamApplication.questionDb.getNonJudgmentByVehicleAndCollect(carType, 1);

        // Posted to the main looper, not through getActivity(), which is null once the fragment is
        // detached: a slow query can end after the screen is gone.
        new Handler(Looper.getMainLooper()).post(new CollectionCountUpdater(this));
    }

    private void reloadCollectedQuestions() {
        // 重新加载收藏问题列表
        collectedQuestions = ExamApplication.questionDb.getByVehicleAndCollect(carType, 1);
        collectedOtherQuestions = ExamApplication.questionDb.getNonJudgmentByVehicleAndCollect(carType, 1);

        // 在UI线程中更新UI
        new Handler(Looper.getMainLooper()).post(new CollectionReloadUpdater(this));
    }

}
