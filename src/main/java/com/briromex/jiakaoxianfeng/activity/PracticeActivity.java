/*
 * Runs a question-practice screen. A worker thread loads a list of QuestionType, picked by
 * examType. The UI thread then builds one PracticeFragment per question in a ViewPager2, jumps to
 * the saved position, tallies right and wrong answers and builds a bottom-sheet answer card.
 * currentIndex is shared by the pager callbacks, the card's click handler, the event handler and
 * both back paths, and only examType 0 saves it on leaving. Bus events recount the tallies, bump
 * the session counters or advance the pager, and the collect toggle writes the current question
 * back to questionDb on a worker thread.
 */
package com.briromex.jiakaoxianfeng.activity;

import event.EventPoster;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dialog.BottomSheetDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.PracticeAdapter;
import com.briromex.jiakaoxianfeng.adapter.QuestionAdapter;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.databinding.ActivityPracticeBinding;
import com.briromex.jiakaoxianfeng.fragment.PracticeFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AnalyticsReporter;

import app.util.CommonUtils;
import app.util.PreferenceStore;

public class PracticeActivity extends BaseActivity {
    public ActivityPracticeBinding binding;
    public PracticeAdapter fragmentAdapter;
    public List<QuestionType> questionTypes;
    public List<PracticeFragment> fragments;
    //配置
    public int currentIndex = 0;
    /**
     * Picks the question source in loadQuestions: 0 is the stage list in stored order, 1 is that
     * list passed with 500 to CommonUtils.randomSubList, 2 is a keyword query, 3 is the stage list
     * shuffled, and 4 or 5 come from the "driverTests" extra. Mode 2 also hides both count rows.
     */
    public int examType = 0;
    public String carType;
    public String learningStage;
    /**
     * A question counts as right when its non-empty optionType equals correctAnswer, and as wrong
     * when it is non-empty and differs; questions with an empty optionType are in neither count.
     */
    public int successCount = 0;
    public int errorCount = 0;
    /**
     * Raised only by event code 3 and handed to CurrentQuestionActivity as "currentNum" when
     * leaving in mode 0.
     */
    public int answeredNum = 0; //累计答题
    /**
     * Raised only by event code 4 and handed on as "currentErrorNum".
     */
    public int answeredErrorNum = 0; //累计错题

    //答题卡
    public BottomSheetDialog bottomDialog;
    /**
     * Null until showAnswerSheet runs after loading.
     */
    public QuestionAdapter questionAdapter;
    public LinearLayout answerNumLayout;
    public TextView successNumText;
    public TextView errorNumText;
    public TextView positionNumText;
    public TextView totalNumText;
    public RecyclerView dialogRecycler;

    @Override
    public View createView() {
        binding = ActivityPracticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public String getTitleText() {
        return null;
    }
    @Override
    public void initView() {
        // A missing extra gives mode 0. A missing learningStage is null and becomes the text
        // "null" in the saved-position key.
        examType = getIntent().getIntExtra("examType", 0);
        learningStage = getIntent().getStringExtra("learningStage");
        // The stored car type is an index into ExamApplication.carTypeList.
        carType = ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType());
        // The saved position key is carType + learningStage + examType. The back button and
        // onBackPressed write with the same concatenation, so all three must stay in step.
        currentIndex = PreferenceStore.getInstance().getIntValue(carType + learningStage + examType);
        // Created before the worker starts, because the UI-thread runnable posted by loadQuestions
        // adds to it.
        fragments = new ArrayList<>();
        //开启耗时加载子线程
        new Thread(this::loadQuestions).start();

        if (examType == 2) {
            binding.countLayout.setVisibility(View.GONE);
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as onBackPressed. Only mode 0 saves the position and reports the
                // session counts; any other mode just closes.
                if (examType==0) {
                    PreferenceStore.getInstance().setTypeIndex(carType + learningStage + examType, currentIndex);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentNum", answeredNum);
                    bundle.putInt("currentErrorNum", answeredErrorNum);
                    openActivity(CurrentQuestionActivity.class, bundle);
                    finish();
                }else{
                    finish();
                }
            }
        });
        //答题卡弹框
        binding.answerCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is built once the questions have loaded; a tap before that does nothing.
                if (bottomDialog == null) {
                    return;
                }
                bottomDialog.setState(BottomSheetDialog.STATE_EXPANDED);
            }
        });
        //ViewPager滑动监听
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The card and toolbar labels are refreshed once scrolling settles, not on each
                // frame; at currentIndex 4 of 20 questions they read "5" and "/20".
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    questionAdapter.setPositionAndExamType(currentIndex, examType);
                    questionAdapter.setNewData(questionTypes);
                    positionNumText.setText("" + (currentIndex + 1));
                    totalNumText.setText("/" + questionTypes.size());
                    binding.positonNumTv.setText("" + (currentIndex + 1));
                    binding.totalNumTv.setText("/" + questionTypes.size());
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Must be set first, because the collect label below and the idle refresh above
                // both read currentIndex.
                currentIndex = position;
                if (questionTypes.get(currentIndex).getIsCollect() == 0) {
                    binding.collectionTv.setText("收藏");
                    binding.collectionTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    binding.collectionTv.setText("已收藏");
                    binding.collectionTv.setTextColor(getResources().getColor(R.color.red));
                }
                // Event code 2 is posted on every page selection, including the jump made after
                // loading.
                EventPoster.getDefault().post(new BaseEventBean<>(2));
                //每隔3题触发一次
                if (position!=0 && position%3==0){
                    AnalyticsReporter.report(PracticeActivity.this, "practice");
                }
            }
        });
        //收藏
        binding.collectionTv.setOnClickListener(view -> {
            // Nothing can be collected before the questions have loaded.
            if (questionTypes == null) {
                return;
            }
            // The captured question object is flipped between 0 and 1 and relabelled at once. The
            // database write happens on a worker thread, and event 6 is posted back on the UI
            // thread only after the write returns.
            QuestionType question = questionTypes.get(currentIndex);
            if (question.getIsCollect() == 0) {
                question.setIsCollect(1);
                binding.collectionTv.setText("已收藏");
                binding.collectionTv.setTextColor(getResources().getColor(R.color.red));
            } else {
                question.setIsCollect(0);
                binding.collectionTv.setText("收藏");
                binding.collectionTv.setTextColor(getResources().getColor(R.color.black));
            }
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    ExamApplication.questionDb.update(question);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventPoster.getDefault().post(new BaseEventBean<>(6));
                        }
                    });
                }
            })).start();
        });

    }
    private void loadQuestions() {
        // Runs on the worker thread started in initView, so the database reads stay off the UI
        // thread.
        switch (examType) {
            case 0:
                questionTypes = ExamApplication.questionDb.getByVehicleAndStage(carType, learningStage);
                break;
            case 1:
                questionTypes = CommonUtils.randomSubList(ExamApplication.questionDb.getByVehicleAndStage(carType, learningStage), 500);
                break;
            case 2:
                questionTypes = ExamApplication.questionDb.getByVehicleStageAndKeyword(carType, learningStage);
                break;
            case 3: {
                List<QuestionType> tempData = ExamApplication.questionDb.getByVehicleAndStage(carType, learningStage);
                // Shuffles in place the list that the database call returned.
                Collections.shuffle( tempData); // 打乱数组顺序
                questionTypes=tempData;
                break;
            }
            case 4:
            case 5: {
                // The extra is cast to a question list without a check.
                questionTypes = (List<QuestionType>) getIntent().getSerializableExtra("driverTests");
                break;
            }
            default:
        }
        // The fragments, adapter and views may only be touched on the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < questionTypes.size(); i++) {
                    //添加fragment
                    fragments.add(new PracticeFragment(questionTypes.get(i), i + 1, examType));
                }
                fragmentAdapter = new PracticeAdapter(PracticeActivity.this, fragments);
                binding.viewpager.setAdapter(fragmentAdapter);
                // Passing false jumps to the restored position without animating through the
                // earlier pages. This must come after setAdapter, or there are no pages to select.
                binding.viewpager.setCurrentItem(currentIndex, false);
                binding.positonNumTv.setText("" + (currentIndex + 1));
                binding.totalNumTv.setText("/" + questionTypes.size());
                // Adds onto the zero initial values. handleEvent code 1 resets them first before
                // it counts again.
                for (int i = 0; i < questionTypes.size(); i++) {
                    if (!TextUtils.isEmpty(questionTypes.get(i).getOptionType())) {
                        if (questionTypes.get(i).getCorrectAnswer().equals(questionTypes.get(i).getOptionType())) {
                            successCount++;
                        } else {
                            errorCount++;
                        }
                    }
                }
                binding.correctNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                // This runs only here, so the card can read questionTypes.size(). It also makes
                // bottomDialog non-null, which turns on the card button.
                showAnswerSheet();
            }
        });
    }
    /**
     * Each call inflates a new layout and creates a new dialog, replacing the card views and
     * adapter held in the fields.
     */
    public final void showAnswerSheet() {
        View dialogContainerView = View.inflate(this, R.layout.dialog_question_bottom, null);
        answerNumLayout = dialogContainerView.findViewById(R.id.dialog_answer_num_ll);
        successNumText = dialogContainerView.findViewById(R.id.tv_dialog_success_num);
        errorNumText = dialogContainerView.findViewById(R.id.tv_dialog_error_num);
        positionNumText = dialogContainerView.findViewById(R.id.positon_num_tv);
        totalNumText = dialogContainerView.findViewById(R.id.tv_dialog_total_num);
        dialogRecycler = dialogContainerView.findViewById(R.id.dialog_rv);
        bottomDialog = BottomSheetDialog.create(this, dialogContainerView);
        bottomDialog.setPeekHeight(480, true);
        successNumText.setText(successCount + "");
        errorNumText.setText(errorCount + "");
        positionNumText.setText((currentIndex + 1) + "");
        totalNumText.setText("/" + questionTypes.size());
        if (examType == 2) {
            binding.countLayout.setVisibility(View.GONE);
            answerNumLayout.setVisibility(View.GONE);
        }
        questionAdapter = new QuestionAdapter();
        //设置布局管理器
        dialogRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        questionAdapter.setPositionAndExamType(currentIndex, examType);
        dialogRecycler.setAdapter(questionAdapter);
        questionAdapter.setNewData(questionTypes);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pager jump below also fires onPageSelected, which updates the collect label.
                // currentIndex is then already set to the same value.
                currentIndex = position;
                questionAdapter.setPositionAndExamType(position, examType);
                questionAdapter.setNewData(questionTypes);
                binding.positonNumTv.setText("" + (currentIndex + 1));
                binding.totalNumTv.setText("/" + questionTypes.size());
                positionNumText.setText("" + (currentIndex + 1));
                totalNumText.setText("/" + questionTypes.size());
                binding.viewpager.setCurrentItem(position, false);
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
    /**
     * Handles every bus event and always returns false.
     */
    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        if (eventBean.code == 1) {
            // Both counts are zeroed so repeated code 1 events recount from scratch instead of
            // adding up.
            successCount = 0;
            errorCount = 0;
            for (int i = 0; i < questionTypes.size(); i++) {
                if (!TextUtils.isEmpty(questionTypes.get(i).getOptionType())) {
                    if (questionTypes.get(i).getCorrectAnswer().equals(questionTypes.get(i).getOptionType())) {
                        successCount++;
                    } else {
                        errorCount++;
                    }
                }
            }
            binding.correctNumTv.setText("" + successCount);
            binding.errorNumTv.setText("" + errorCount);
            // These writes use the card's text views, which showAnswerSheet set up.
            successNumText.setText(successCount + "");
            errorNumText.setText(errorCount + "");
            positionNumText.setText((currentIndex + 1) + "");
            totalNumText.setText("/" + questionTypes.size());
        }
        if (eventBean.code == 3) {
            answeredNum++;
        }
        if (eventBean.code == 4) {
            answeredErrorNum++;
        }
        if (eventBean.code == 8) {
            // Moves to the next page after 1000 ms. It reads currentIndex when the delay ends, not
            // when the event arrived. The Handler is bound to the looper of the thread that calls
            // handleEvent.
            if (currentIndex< questionTypes.size()){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.viewpager.setCurrentItem(currentIndex+1);
                    }
                }, 1000);
            }
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        // Does not call super. finish closes the screen, after mode 0 saves currentIndex under the
        // same key that initView reads.
        if (examType == 0) {
            PreferenceStore.getInstance().setTypeIndex(carType + learningStage + examType, currentIndex);
            Bundle bundle = new Bundle();
            bundle.putInt("currentNum", answeredNum);
            bundle.putInt("currentErrorNum", answeredErrorNum);
            openActivity(CurrentQuestionActivity.class, bundle);
            finish();
        } else {
            finish();
        }
    }
}
