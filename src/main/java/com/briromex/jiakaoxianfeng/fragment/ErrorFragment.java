/*
 * Shows the user's wrong-answer questions for the chosen car type. It splits them into those whose
 * saved answer now matches the correct one and those still wrong, and opens the practice screen
 * with any of the three lists. The full list comes from a background query passing 2.
 * ErrorSortTask or ErrorReloadTask then runs on the main looper, appends each question to one of
 * the two split lists and updates the three counts. Because that sort only appends, every reload
 * path clears the split lists first. The clear button resets all listed questions, saves them,
 * requeries and re-sorts inline the same way.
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
import com.briromex.jiakaoxianfeng.databinding.FragmentErrorBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;
import app.util.ToastUtil;

/**
 * &#064;desc  : 错题
 */
public class ErrorFragment extends BaseFragment {
    public FragmentErrorBinding binding;

    /**
     * Loaded on a background thread; empty until the first query returns.
     */
    public List<QuestionType> errorQuestions;
    /**
     * Filled only by the sort step: a question lands here when its saved option differs from the
     * correct answer, and in nowCorrectQuestions when it matches.
     */
    public List<QuestionType> stillWrongQuestions;
    public List<QuestionType> nowCorrectQuestions;
    public String carType;

    @Override
    public FrameLayout getContentLayout() {
        return binding.adContainer;
    }

    @Override
    public View createView() {
        binding = FragmentErrorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initView(View view) {

        // Created before the load thread starts, so the sort task always has lists to add to and a
        // tap before the load finds an empty list.
        errorQuestions = new ArrayList<>();
        nowCorrectQuestions = new ArrayList<>();
        stillWrongQuestions = new ArrayList<>();

        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());
        new Thread(() -> loadErrorQuestions()).start();

        //所有错题
        binding.allErrorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorQuestions.size() == 0) {
                    ToastUtil.showShort("暂无错题");
                } else {
                    Bundle bundle = new Bundle();
                    // All three buttons open PracticeActivity with examType 4 and the chosen list
                    // under driverTests.
                    bundle.putInt("examType", 4);
                    bundle.putSerializable("driverTests", (Serializable) errorQuestions);
                    openActivity(PracticeActivity.class, bundle);
                }
            }
        });

        //错还未攻克
        binding.tackleNRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stillWrongQuestions.size() == 0) {
                    ToastUtil.showShort("暂无错题");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 4);
                    bundle.putSerializable("driverTests", (Serializable) stillWrongQuestions);
                    openActivity(PracticeActivity.class, bundle);
                }
            }

        });

        //错已攻克
        binding.tackleYRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nowCorrectQuestions.size() == 0) {
                    ToastUtil.showShort("暂无错题");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 4);
                    bundle.putSerializable("driverTests", (Serializable) nowCorrectQuestions);
                    openActivity(PracticeActivity.class, bundle);
                }
            }

        });

        //错题清零
        binding.clearCollectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (QuestionType bean : errorQuestions) {
                    // Each question's chosen option becomes null and its correct flag 0 in memory,
                    // so the save below writes those reset values.
                    bean.setOptionType(null);
                    bean.setIsCorrect(0);
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ExamApplication.questionDb.updateQuestions(errorQuestions);
                        // Requeried after saving; the field is reassigned on this background
                        // thread before the posted main-thread sort reads it.
                        errorQuestions = ExamApplication.questionDb.getByVehicleAndCorrect(carType, 2);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before re-sorting because the loop only appends; without
                                // this the split counts would grow with every clear.
                                nowCorrectQuestions.clear();
                                stillWrongQuestions.clear();

                                binding.allErrorNumTv.setText("" + errorQuestions.size());

                                for (QuestionType bean : errorQuestions) {

                                    // The comparison must come before the option is blanked: for
                                    // example, saved "B" with correct answer "A" goes to
                                    // stillWrong, saved "A" goes to nowCorrect, and both leave
                                    // with option "".
                                    if (bean.getOptionType().equals(bean.getCorrectAnswer())) {
                                        bean.setOptionType("");
                                        nowCorrectQuestions.add(bean);
                                    } else {
                                        bean.setOptionType("");
                                        stillWrongQuestions.add(bean);
                                    }
                                }
                                binding.tackleNNumTv.setText("" + stillWrongQuestions.size());
                                binding.tackleYNumTv.setText("" + nowCorrectQuestions.size());
                            }
                        });
                    }
                }).start();
            }
        });
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        switch (eventBean.code) {
            case 10:
                // Cleared here on the main thread before the reload starts, since ErrorReloadTask
                // only adds to these lists.
                nowCorrectQuestions.clear();
                stillWrongQuestions.clear();
                new Thread(() -> reloadErrorQuestions()).start();
                break;
        }
        return false;
    }

    private void loadErrorQuestions() {
        // Same query and argument 2 as the reload and clear paths; ErrorSortTask then splits the
        // result.
        errorQuestions = ExamApplication.questionDb.getByVehicleAndCorrect(carType, 2);
        new Handler(Looper.getMainLooper()).post(new ErrorSortTask(this));
    }

    private void reloadErrorQuestions() {
        // 重新加载错误问题列表
        errorQuestions = ExamApplication.questionDb.getByVehicleAndCorrect(carType, 2);
        // 在UI线程中更新UI
        new Handler(Looper.getMainLooper()).post(new ErrorReloadTask(this));
    }

}
