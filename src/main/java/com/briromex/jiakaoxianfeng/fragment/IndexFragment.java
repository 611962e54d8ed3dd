/*
 * Home screen of the exam app. It inflates the layout, fills it with progress figures and wires
 * its tiles to the practice, mock exam, web and English screens. The carType and subject fields
 * form the key for the stored score list, are passed to the question counts in questionDb, and are
 * sent as the "learningStage" extra. The counts are read on worker threads and written to views
 * through the main looper. createView must run before initView and getContentLayout, because both
 * use binding. An event with code 9 reloads scores and progress.
 */
package com.briromex.jiakaoxianfeng.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.activity.EnglishActivity;
import com.briromex.jiakaoxianfeng.activity.MockExamActivity;
import com.briromex.jiakaoxianfeng.activity.OrderPracticeActivity;
import com.briromex.jiakaoxianfeng.activity.PracticeActivity;
import com.briromex.jiakaoxianfeng.activity.WebActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.base.BaseFragment;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;
import com.briromex.jiakaoxianfeng.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.LoadingToast;

import listener.AdCallback;

import app.util.PreferenceStore;

import app.ui.CarTypeDialog;

public class IndexFragment extends BaseFragment {

    /**
     * Assigned only in createView, so it is null before that call; every view access below goes
     * through it.
     */
    public FragmentHomeBinding binding;

    /**
     * Created only on first launch, while isCarTypeFirst is false; kept in a field so the item
     * listener can dismiss it.
     */
    public CarTypeDialog dialog;

    /**
     * Resolved in initView from the stored index into ExamApplication.carTypeList; carType +
     * subject is the preference key for the score list.
     */
    public String carType;
    /**
     * Never null after initView or a code-9 event, since a missing stored list is replaced by an
     * empty one.
     */
    public List<ScoreBean> scores;

    /**
     * Current learning stage; it changes only through the two subject buttons and is read at click
     * time by every launch handler.
     */
    public String subject = "科目一";

    /**
     * Both values are recomputed from scores on the main thread on each progress refresh.
     */
    public int passCount = 0;
    public float passRate = 0.0F;

    @Override
    public FrameLayout getContentLayout() {
        // Hands BaseFragment the binding's adContainer frame; depends on createView having set
        // binding.
        return binding.adContainer;
    }

    @Override
    public View createView() {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // getCarType returns a position, used here as the list index.
        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());

        // A null result means nothing is stored under this key; the empty-list fallback keeps the
        // loops in the refresh methods from failing.
        if (PreferenceStore.getScoreList(carType + subject) != null) {

            scores = PreferenceStore.getScoreList(carType + subject);
        } else {
            scores = new ArrayList<>();
        }

        // The database counts are read off the main thread. Only the view updates are posted back
        // to the main looper.
        new Thread(() -> refreshProgress()).start();

        binding.orderRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Each tile sends an examType code: 0 here, and 1, 2 and 3 from the study,
                // fallible and random tiles to PracticeActivity.
                bundle.putInt("examType", 0);
                bundle.putString("learningStage", subject);
                openActivity(OrderPracticeActivity.class, bundle);
            }
        });

        binding.examRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MockExamActivity opens only inside onComplete, so the screen appears only once
                // loadWithGate reports completion for the "exam" key.
                LoadingToast.loadWithGate(getActivity(), "exam", new AdCallback() {
                    @Override
                    public void onComplete() {
                        Bundle bundle = new Bundle();
                        bundle.putString("learningStage", subject);
                        openActivity(MockExamActivity.class, bundle);
                    }
                });
            }
        });


        binding.studyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gating as the exam tile, under the "study" key.
                LoadingToast.loadWithGate(getActivity(), "study", new AdCallback() {
                    @Override
                    public void onComplete() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("examType", 1);
                        bundle.putString("learningStage", subject);
                        openActivity(PracticeActivity.class, bundle);
                    }
                });
            }
        });

        binding.fallibleRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 2);
                bundle.putString("learningStage", subject);
                openActivity(PracticeActivity.class, bundle);
            }
        });

        binding.randomRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("examType", 3);
                bundle.putString("learningStage", subject);
                openActivity(PracticeActivity.class, bundle);
            }
        });

        binding.shorthandRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No bundle is passed, so this screen and EnglishActivity receive no subject.
                openActivity(WebActivity.class);
            }
        });

        binding.englishRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(EnglishActivity.class);
            }
        });

        // The flag is set only when a car type item is clicked; if the dialog closes any other
        // way, it shows again on the next initView.
        if (!PreferenceStore.getInstance().isCarTypeFirst()) {
            dialog = new CarTypeDialog(getContext(), R.style.CustomDialog);
            dialog.show();
            dialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PreferenceStore.getInstance().setCarTypeFirst(true);
                    dialog.dismiss();
                }
            });
        }

        binding.subjectOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // subject is assigned before the worker starts, so the counts use the newly chosen
                // stage; the swapped backgrounds and colours mark the selected button.
                subject = "科目一";

                binding.subjectOneTv.setBackgroundResource(R.drawable.shape_bg_blue_30);
                binding.subjectFourTv.setBackgroundResource(R.drawable.shape_bg_purple_30);

                binding.subjectOneTv.setTextColor(getResources().getColor(R.color.white));
                binding.subjectFourTv.setTextColor(getResources().getColor(R.color.black));

                // Only orderNumTv is rewritten here; examNumTv keeps its earlier text until
                // refreshProgress or reloadProgress runs.
                new Thread(() -> {
                    int completeNum = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType, subject);
                    int maxQuestion = ExamApplication.questionDb.countByVehicleAndStage(carType, subject);

                    // Example: 120 completed of 1300 shows "120/1300". The post is needed because
                    // the counts are produced on the worker thread.
                    new Handler(Looper.getMainLooper()).post(() -> binding.orderNumTv.setText(completeNum + "/" + maxQuestion));
                }).start();
            }
        });
        binding.subjectFourTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subject = "科目四";

                binding.subjectOneTv.setBackgroundResource(R.drawable.shape_bg_purple_30);
                binding.subjectFourTv.setBackgroundResource(R.drawable.shape_bg_blue_30);

                binding.subjectOneTv.setTextColor(getResources().getColor(R.color.black));
                binding.subjectFourTv.setTextColor(getResources().getColor(R.color.white));

                new Thread(() -> {
                    int completeNum = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType, subject);
                    int maxQuestion = ExamApplication.questionDb.countByVehicleAndStage(carType, subject);

                    new Handler(Looper.getMainLooper()).post(() -> binding.orderNumTv.setText(completeNum + "/" + maxQuestion));
                }).start();
            }
        });

    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // The score list is read again under the current key before the counts are refreshed, so
        // new results appear in the pass rate.
        if (event.code == 9) {

            if (PreferenceStore.getScoreList(carType + subject) != null) {

                scores = PreferenceStore.getScoreList(carType + subject);
            } else {
                scores = new ArrayList<>();
            }

            new Thread(() -> reloadProgress()).start();
        }

        // Returns false for every event, code 9 included.
        return false;
    }

    private void refreshProgress() {
        // The first count becomes the numerator and the second the denominator of the "done/total"
        // text.
        int completeNum = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType, subject);
        int maxQuestion = ExamApplication.questionDb.countByVehicleAndStage(carType, subject);

        // Posted to the main looper, not through getActivity(), which is null once the fragment is
        // detached: a worker thread may finish after that point.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                binding.orderNumTv.setText(completeNum + "/" + maxQuestion);

                // an exam counts as passed with a grade of 90 or more
                passCount = 0;
                for (ScoreBean score : scores) {
                    if (score.getGrade() >= 90) {
                        passCount++;
                    }
                }

                if (scores.size() > 0) {
                    // Example: 7 passes out of 10 stored scores gives 7 * 100f / 10 = 70.0. An
                    // empty list gives 0 rather than dividing by zero.
                    passRate = passCount * 100f / scores.size();
                } else {
                    passRate = 0;
                }

                // The float is joined into the string as is: 7 of 10 shows "通过率70.0%", and 2 of 3
                // shows "通过率66.666664%".
                binding.examNumTv.setText("通过率" + passRate + "%");
            }
        });
    }

    /**
     * This does the same work as refreshProgress and is the version called from handleEvent.
     */
    private void reloadProgress() {
        // Runs on the thread started in handleEvent; carType and subject are read at this moment,
        // not when the event arrived.
        int completeNum = ExamApplication.questionDb.countWithOptionByVehicleAndStage(carType, subject);
        int maxQuestion = ExamApplication.questionDb.countByVehicleAndStage(carType, subject);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                binding.orderNumTv.setText(completeNum + "/" + maxQuestion);

                // an exam counts as passed with a grade of 90 or more
                passCount = 0;
                for (ScoreBean score : scores) {
                    if (score.getGrade() >= 90) {
                        passCount++;
                    }
                }

                if (scores.size() > 0) {
                    // Example: 1 pass out of 3 scores gives 100f / 3 = 33.333332.
                    passRate = passCount * 100f / scores.size();
                } else {
                    passRate = 0;
                }

                // Same text format as in refreshProgress, so both paths leave the label looking
                // alike.
                binding.examNumTv.setText("通过率" + passRate + "%");
            }
        });
    }
}
