/*
 * Shows one driving-test question: the stem with its type tag, up to four lettered options in a
 * list, an optional image, and a panel with the correct and chosen answers. initView builds the
 * option beans from the question and hands the same list to AnswerAdapter. The two listeners grade
 * taps or the submit button by writing the choice into the shared question object. They save it on
 * a worker thread and post events back on the main thread, while handleEvent resyncs the panel and
 * list when event code 2 arrives. Throughout, an empty optionType on the question means
 * unanswered, and an examType of 2 turns off showing and answering.
 */
package com.briromex.jiakaoxianfeng.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.AnswerAdapter;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.base.BaseFragment;
import com.briromex.jiakaoxianfeng.bean.OptionBean;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.databinding.FragmentPracticeBinding;

import java.util.ArrayList;
import java.util.List;

import event.EventPoster;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import app.ui.RoundBackgroundSpan;

public class PracticeFragment extends BaseFragment {

    private FragmentPracticeBinding binding;

    /**
     * The caller's object is kept by reference, so the choice and isCorrect that the listeners set
     * on it are visible to whoever passed it in.
     */
    private QuestionType question;

    /**
     * Built once in initView and passed to the adapter; the listeners flip isIscheck on these same
     * beans and then hand the list back to the adapter.
     */
    private List<OptionBean> options;

    private AnswerAdapter adapter;

    private int position;

    private int examType;

    /**
     * Written only by the submit button, as the concatenated letters of the checked options.
     */
    private String selectedAnswer;

    public PracticeFragment(QuestionType question, int position,int examType) {
        this.question = question;
        this.position = position;
        this.examType = examType;
    }

    @Override
    public View createView() {
        // initView and both listeners go through binding, so this must have run before any of
        // them.
        binding = FragmentPracticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initView(View view) {
        // Empty option texts are skipped, so list index and letter can differ. If C is empty but D
        // is not, the list is A, B, D, and D sits at position 2. OptionClickListener reads the
        // letter from the bean for this reason.
        options = new ArrayList<>();
        if (!TextUtils.isEmpty(question.getOptionA())) {
            OptionBean bean = new OptionBean();
            bean.setOptionType("A");
            bean.setOptionName(question.getOptionA());
            options.add(bean);
        }
        if (!TextUtils.isEmpty(question.getOptionB())) {
            OptionBean bean = new OptionBean();
            bean.setOptionType("B");
            bean.setOptionName(question.getOptionB());
            options.add(bean);
        }
        if (!TextUtils.isEmpty(question.getOptionC())) {
            OptionBean bean = new OptionBean();
            bean.setOptionType("C");
            bean.setOptionName(question.getOptionC());
            options.add(bean);
        }
        if (!TextUtils.isEmpty(question.getOptionD())) {
            OptionBean bean = new OptionBean();
            bean.setOptionType("D");
            bean.setOptionName(question.getOptionD());
            options.add(bean);
        }

        adapter = new AnswerAdapter();
        // For a question not yet answered, getOptionType is empty, so the adapter starts with no
        // stored choice.
        adapter.setAnswerData(question.getOptionType(),question.getCorrectAnswer(),question.getQuestionType(),examType);
        binding.practiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.practiceList.setAdapter(adapter);
        adapter.setNewData(options);

        String tag = question.getQuestionType();
        // The span covers only the first tag.length() characters. With a three-character tag,
        // indices 0 to 3 are styled, and the two spaces and the stem are left plain.
        SpannableString spannableString = new SpannableString(tag + "  " + question.getQuestionStem());
        RoundBackgroundSpan backgroundSpan = new RoundBackgroundSpan(getContext().getResources().getColor(R.color.blue),
                getContext().getResources().getColor(R.color.white), 8.0f, 8, 5);
        spannableString.setSpan(backgroundSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.examTitle.setText(spannableString);

        // The result panel reappears when the view is rebuilt for a question that already holds a
        // choice, unless examType is 2.
        if (examType != 2) {
            if (!TextUtils.isEmpty(question.getOptionType())) {
                binding.successLayout.setVisibility(View.VISIBLE);
                binding.answer.setText("答案：" + question.getCorrectAnswer());
                binding.selectAnswer.setText("您选择：" + question.getOptionType());
            } else {
                binding.successLayout.setVisibility(View.GONE);
            }
        } else {
            binding.successLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(question.getImageExample())) {
            binding.examImage.setVisibility(View.GONE);
        } else {
            binding.examImage.setVisibility(View.VISIBLE);
             Glide.with(getContext()).asBitmap().load(question.getImageExample()).into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(@NonNull Bitmap resource,
                                             @Nullable Transition<? super Bitmap> transition) {
                     // Glide delivers this callback on the main thread, so the view and its layout
                     // params can be touched directly.
                     binding.examImage.setImageBitmap(resource);

                     // Wide images fill most of the screen, small ones get a quarter of it
                     int targetWidth;
                     if (resource.getWidth() > 300) {
                         targetWidth = ExamApplication.screenWidth - 100;
                     } else {
                         // A 200-wide image on a 1080-wide screen gets targetWidth 270, so small images are
                         // scaled up to a quarter of the screen width.
                         targetWidth = ExamApplication.screenWidth / 4;
                     }
                     // Scale factor so the bitmap's width becomes targetWidth; the height is multiplied by
                     // the same factor to keep the aspect ratio. Example: a 600x400 image on a
                     // 1080-wide screen gives targetWidth 980, scale about 1.633, so the view is 980x653.
                     float scale = (float) targetWidth / resource.getWidth();
                     int width = (int) (resource.getWidth() * scale);
                     int height = (int) (resource.getHeight() * scale);
                     // The existing params object is changed in place. Passing it back through
                     // setLayoutParams makes the view lay itself out again at the new size.
                     ViewGroup.LayoutParams params = binding.examImage.getLayoutParams();
                     params.width = width;
                     params.height = height;
                     binding.examImage.setLayoutParams(params);
                 }
             });
        }

        // The submit button shows only for an unanswered question of type 多选题 when examType is not
        // 2. handleEvent repeats this same check.
        if (examType != 2) {
            if (question.getQuestionType().equals("多选题")) {
                if (TextUtils.isEmpty(question.getOptionType())) {
                    binding.examSure.setVisibility(View.VISIBLE);
                } else {
                    binding.examSure.setVisibility(View.GONE);
                }
            } else {
                binding.examSure.setVisibility(View.GONE);
            }
        } else {
            binding.examSure.setVisibility(View.GONE);

        }

        // Both listeners are static nested classes holding an explicit fragment reference, through
        // which they reach its private fields.
        binding.examSure.setOnClickListener(new SubmitClickListener(this));
        adapter.setOnItemClickListener(new OptionClickListener(this));

    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Code 2 rebuilds the panel and rows from whatever optionType the question holds now. A
        // stored choice that became empty therefore hides the panel and clears the adapter's
        // answer state.
        if (event.code == 2) {
            if (examType != 2) {
                if (TextUtils.isEmpty(question.getOptionType())) {
                    binding.successLayout.setVisibility(View.GONE);
                } else {
                    binding.successLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.successLayout.setVisibility(View.GONE);
            }

            adapter.setAnswerData(question.getOptionType(),question.getCorrectAnswer(),question.getQuestionType(),examType);
            adapter.setNewData(options);
        }

        // This block runs for every event code, not only 2.
        if (examType != 2) {
            if (question.getQuestionType().equals("多选题")) {
                if (TextUtils.isEmpty(question.getOptionType())) {
                    binding.examSure.setVisibility(View.VISIBLE);
                } else {
                    binding.examSure.setVisibility(View.GONE);
                }
            } else {
                binding.examSure.setVisibility(View.GONE);
            }
        } else {
            binding.examSure.setVisibility(View.GONE);

        }
        return false;
    }

    private static class SubmitClickListener implements View.OnClickListener {
        private final PracticeFragment fragment;

        public SubmitClickListener(PracticeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            StringBuilder selectedAnswers = new StringBuilder();

            // Letters are collected in list order. Checking C and then A gives "AC".
            for (OptionBean option : fragment.options) {
                if (option.isIscheck()) {
                    selectedAnswers.append(option.getOptionType());
                }
            }

            fragment.selectedAnswer = selectedAnswers.toString();
            // With no option checked there is nothing to grade, and the question stays open.
            if (fragment.selectedAnswer.isEmpty()) {
                return;
            }
            // The choice is stored before the comparison below, which reads it back through
            // getOptionType.
            fragment.question.setOptionType(fragment.selectedAnswer);
            // The answer string is built in list order A, B, C, D, so it only equals the correct
            // answer when that is stored in the same letter order with no separators.
            if (!fragment.question.getOptionType().equals(fragment.question.getCorrectAnswer())) {
                // Only a wrong answer changes isCorrect, to 2, and posts 4. A correct one posts 3
                // and leaves isCorrect as it was.
                fragment.question.setIsCorrect(2);
                EventPoster.getDefault().post((new BaseEventBean<>(4)));
            } else {
                EventPoster.getDefault().post((new BaseEventBean<>(3)));

            }

            // The question now holds a choice, so OptionClickListener's guard ignores further taps
            // on the options.
            fragment.adapter.setAnswerDataWithFlag(fragment.question.getOptionType(), fragment.question.getCorrectAnswer(),
                    fragment.question.getQuestionType(), fragment.examType, true);

            fragment.adapter.setNewData(fragment.options);
            fragment.binding.successLayout.setVisibility(View.VISIBLE);
            fragment.binding.answer.setText("答案：" + fragment.question.getCorrectAnswer());
            fragment.binding.selectAnswer.setText("您选择：" + fragment.question.getOptionType());


            // The screen is updated first on the main thread, and only the database write moves
            // off it.
            new Thread(() -> recordAnswer()).start();


        }
        private void recordAnswer() {
            // Runs on the worker thread started in onClick, so the events below are posted only
            // after update returns.
            ExamApplication.questionDb.update(fragment.question);
            // Posted to the main looper, not through getActivity(), which is null once the fragment
            // is detached: the write may finish after the page is gone.
            new Handler(Looper.getMainLooper()).post(new PostEventsTask(this));

        }
        private static class PostEventsTask implements Runnable {

            private final SubmitClickListener listener;

            PostEventsTask(SubmitClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Posted in the order 1, 8, 10 on the main thread.
                EventPoster.getDefault().post(new BaseEventBean<>(1));
                EventPoster.getDefault().post(new BaseEventBean<>(8));
                EventPoster.getDefault().post(new BaseEventBean<>(10));
            }
        }
    }



    // 选项点击监听
    private static class OptionClickListener implements BaseQuickAdapter.OnItemClickListener {
        private final PracticeFragment fragment;

        public OptionClickListener(PracticeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // With examType 2, taps change nothing: no check marks are toggled and nothing is
            // graded.
            if (fragment.examType == 2) {
                return;
            }
            // An answered question is locked, so the first single-choice tap or the first submit
            // stays final.
            if (!TextUtils.isEmpty(fragment.question.getOptionType())) {
                return;
            }
            // Multi-select taps only toggle the bean's check flag. optionType stays empty, so the
            // adapter redraws with no stored choice and the beans' flags carry the selection until
            // submit.
            if (fragment.question.getQuestionType().equals("多选题")) {
                if (!fragment.options.get(position).isIscheck()) {
                    fragment.options.get(position).setIscheck(true);
                } else {
                    fragment.options.get(position).setIscheck(false);
                }
                fragment.adapter.setAnswerDataWithFlag(fragment.question.getOptionType(), fragment.question.getCorrectAnswer(),
                        fragment.question.getQuestionType(), fragment.examType, true);
                fragment.adapter.setNewData(fragment.options);
            } else {
                // The tapped letter is compared before it is stored. For the list A, B, D, tapping
                // position 2 compares "D" with the correct answer.
                if (!fragment.options.get(position).getOptionType().equals(fragment.question.getCorrectAnswer())) {
                    fragment.question.setIsCorrect(2);
                    EventPoster.getDefault().post((new BaseEventBean<>(4)));

                } else {
                    EventPoster.getDefault().post((new BaseEventBean<>(3)));

                }

                // Storing the letter makes optionType non-empty, which locks the question through
                // the guard above.
                fragment.question.setOptionType(fragment.options.get(position).getOptionType());
                fragment.adapter.setAnswerDataWithFlag(fragment.question.getOptionType(), fragment.question.getCorrectAnswer(),
                        fragment.question.getQuestionType(), fragment.examType, true);

                fragment.adapter.setNewData(fragment.options);
                fragment.binding.successLayout.setVisibility(View.VISIBLE);
                fragment.binding.answer.setText("答案：" + fragment.question.getCorrectAnswer());
                fragment.binding.selectAnswer.setText("您选择：" + fragment.question.getOptionType());
                // Same hand-off as the submit path: the screen is already updated, and the
                // database write and follow-up events happen afterwards.
                new Thread(() -> recordAnswer()).start();

            }

        }

        /**
         * Called on the worker thread from onItemClick; it writes the question, then queues the 1,
         * 8, 10 events on the main looper.
         */
        private void recordAnswer() {
            ExamApplication.questionDb.update(fragment.question);
            new Handler(Looper.getMainLooper()).post(new PostEventsTask(this));
        }
        private static class PostEventsTask implements Runnable {

            private final OptionClickListener listener;

            PostEventsTask(OptionClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                EventPoster.getDefault().post(new BaseEventBean<>(1));
                EventPoster.getDefault().post(new BaseEventBean<>(8));
                EventPoster.getDefault().post(new BaseEventBean<>(10));
            }
        }

    }


}
