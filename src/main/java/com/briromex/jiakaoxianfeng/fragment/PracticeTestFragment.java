/*
 * Shows one practice question with its options in a list, lets the user answer it, and reports the
 * outcome through EventPoster. initView turns the non-empty options A to D into list rows, draws
 * the stem behind a rounded label holding the question type, and loads an optional picture. It
 * then wires answering: a single-choice question is settled by one tap, while a multiple-choice
 * one collects checked rows until the confirm button is pressed. The chosen letters are written
 * back into the question with setOptionType, and a non-empty value there is what the click
 * handlers, the result panel and handleEvent read as "already answered".
 */
package com.briromex.jiakaoxianfeng.fragment;

import event.EventPoster;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.RoundBackgroundSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.adapter.ExamAnswerAdapter;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.base.BaseFragment;
import com.briromex.jiakaoxianfeng.bean.OptionBean;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.databinding.FragmentPracticeBinding;

import java.util.ArrayList;
import java.util.List;

public class PracticeTestFragment extends BaseFragment {
    public FragmentPracticeBinding binding;
    public ExamAnswerAdapter adapter;
    public QuestionType question;
    public String selectedAnswer;
    /**
     * Holds only the options whose text is non-empty, in A to D order, so a list position is not a
     * fixed letter: if C is empty, position 2 is D.
     */
    public List<OptionBean> options;
    /**
     * Inside onItemClick the listener's own position parameter shadows this field.
     */
    public int position;


    /**
     * Keeps a reference to the caller's question object, so the answer and correctness written
     * later land in that same object.
     */
    public PracticeTestFragment(QuestionType question, int position) {
        this.question = question;
        this.position = position;
    }

    @Override
    public View createView() {
        binding = FragmentPracticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        options = new ArrayList<>();
        // Each option becomes a row only when its text is non-empty, which keeps blank choices out
        // of the list.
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

        adapter = new ExamAnswerAdapter();
        // The stored choice (empty while unanswered), the correct answer and the type go to the
        // adapter before the data is set, so they are in place when rows bind.
        adapter.setAnswerData(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType());
        binding.practiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.practiceList.setAdapter(adapter);
        adapter.setNewData(options);

        String labelText = question.getQuestionType();
        String titleText = question.getQuestionStem();
        // The label takes the characters from 0 to labelText.length(), and the two spaces after it
        // separate it from the stem.
        String combinedText = labelText + "  " + titleText;  // 增加空格形成间隔

        SpannableString spannableString = new SpannableString(combinedText);

        int labelColor = getContext().getResources().getColor(R.color.blue);
        int textColor = getContext().getResources().getColor(R.color.white);
        float borderRadius = 8f;
        int padding = 8;

        RoundBackgroundSpan span = new RoundBackgroundSpan(labelColor, textColor, borderRadius, padding, 5);
        // Only the label gets the rounded background: for a three-character type the span covers
        // indices 0 to 3 and leaves the spaces and stem plain.
        spannableString.setSpan(span, 0, labelText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.examTitle.setText(spannableString);

        // A non-empty stored choice means the question was answered earlier, so the answer and the
        // user's pick are shown at once.
        if (!TextUtils.isEmpty(question.getOptionType())) {
            binding.successLayout.setVisibility(View.VISIBLE);
            binding.answer.setText("答案：" + question.getCorrectAnswer());
            binding.selectAnswer.setText("您选择：" + question.getOptionType());
        }else {
            binding.successLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(question.getImageExample())) {
            binding.examImage.setVisibility(View.GONE);
        } else {
            binding.examImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .asBitmap()
                    .load(question.getImageExample())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            binding.examImage.setImageBitmap(bitmap);

                            int screenWidth = ExamApplication.screenWidth;
                            // A bitmap wider than 300 px is scaled to screen width minus 100, and
                            // a narrower one to a quarter of the screen. With a 1080 px screen, a
                            // 400 px bitmap gets 980/400 = 2.45 and a 200 px one gets 270/200 =
                            // 1.35. The quarter uses integer division before the cast.
                            float scale = (bitmap.getWidth() > 300 ? (screenWidth - 100) : (screenWidth / 4)) / (float) bitmap.getWidth();
                            int scaledWidth = (int) (bitmap.getWidth() * scale);
                            // Height uses the same factor as width, so the picture keeps its
                            // aspect ratio.
                            int scaledHeight = (int) (bitmap.getHeight() * scale);

                            ViewGroup.LayoutParams params = binding.examImage.getLayoutParams();
                            params.width = scaledWidth;
                            params.height = scaledHeight;
                            binding.examImage.setLayoutParams(params);
                        }
                    });
        }

        // The confirm button appears only for an unanswered multiple-choice question, because
        // single-choice answers are settled by the tap itself.
        if (question.getQuestionType().equals("多选题")) {
            if(TextUtils.isEmpty(question.getOptionType())){
                binding.examSure.setVisibility(View.VISIBLE);
            }else {
                binding.examSure.setVisibility(View.GONE);
            }
        }else {
            binding.examSure.setVisibility(View.GONE);
        }

        // The answer is built from the checked options in list order, such as "AC". It is compared
        // by plain string equality, so it matches only if getCorrectAnswer() uses the same letter
        // order. Confirming with nothing checked does nothing, and the question stays open.
        binding.examSure.setOnClickListener(v -> {
            StringBuilder builder = new StringBuilder();
            for (OptionBean o : options) {
                if (o.isIscheck()) {
                    builder.append(o.getOptionType());
                }
            }
            selectedAnswer = builder.toString();
            if (selectedAnswer.isEmpty()) {
                return;
            }
            // Storing the answer here makes the item click handler ignore any further taps on this
            // question.
            question.setOptionType(selectedAnswer);

            // setIsCorrect(2) runs only on a wrong answer, and the correct branch leaves the flag
            // unchanged. Event 4 is posted for wrong and 3 for right.
            if (!question.getOptionType().equals(question.getCorrectAnswer())) {
                question.setIsCorrect(2);
                EventPoster.getDefault().post(new BaseEventBean<>(4));
            } else {
                EventPoster.getDefault().post(new BaseEventBean<>(3));
            }

            // The true flag is passed together with the final choice so the adapter can redraw the
            // rows with the result.
            adapter.setAnswerDataWithFlag(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType(),true);
            adapter.setNewData(options);

            binding.successLayout.setVisibility(View.VISIBLE);
            binding.answer.setText("答案："+question.getCorrectAnswer());
            binding.selectAnswer.setText("您选择："+question.getOptionType());
            // Events 1 and 8 are posted only after the result panel is filled, and the
            // single-choice path ends with the same pair in the same order.
            EventPoster.getDefault().post(new BaseEventBean<>(1));
            EventPoster.getDefault().post(new BaseEventBean<>(8));
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Once any choice is stored, taps are ignored, which locks the question after it
                // is answered.
                if (!TextUtils.isEmpty(question.getOptionType())) return;

                if (question.getQuestionType().equals("多选题")) {
                    // For multiple choice a tap only toggles the row's check, and nothing is
                    // graded until the confirm button is pressed.
                    if (!options.get(position).isIscheck()) {
                        options.get(position).setIscheck(true);
                    } else {
                        options.get(position).setIscheck(false);
                    }
                    // The stored choice is still empty here, so the adapter redraws the check
                    // marks without a result.
                    PracticeTestFragment.this.adapter.setAnswerDataWithFlag(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType(), true);
                    PracticeTestFragment.this.adapter.setNewData(options);
                } else {
                    // The tapped row's letter is compared with the correct answer before it is
                    // stored, and the result event goes out first.
                    if (!options.get(position).getOptionType().equals(question.getCorrectAnswer())) {
                        question.setIsCorrect(2);
                        EventPoster.getDefault().post(new BaseEventBean<>(4));
                    } else {
                        EventPoster.getDefault().post(new BaseEventBean<>(3));
                    }

                    // Stored after the check, so the redraw and the panel below show the tapped
                    // letter.
                    question.setOptionType(options.get(position).getOptionType());

                    PracticeTestFragment.this.adapter.setAnswerDataWithFlag(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType(), true);
                    PracticeTestFragment.this.adapter.setNewData(options);
                    binding.successLayout.setVisibility(View.VISIBLE);
                    binding.answer.setText("答案："+question.getCorrectAnswer());
                    binding.selectAnswer.setText("您选择："+question.getOptionType());
                    EventPoster.getDefault().post(new BaseEventBean<>(1));
                    EventPoster.getDefault().post(new BaseEventBean<>(8));
                }
            }
        });


    }

    @Override
    public boolean handleEvent(BaseEventBean baseEventBean) {

        // Code 2 rebinds the list with the current stored choice. Both branches make the same
        // adapter calls and differ only in showing or hiding the result panel.
        if (baseEventBean.code==2){
            if(TextUtils.isEmpty(question.getOptionType())){
                binding.successLayout.setVisibility(View.GONE);
                adapter.setAnswerData(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType());
                adapter.setNewData(options);
            }else {
                binding.successLayout.setVisibility(View.VISIBLE);
                adapter.setAnswerData(question.getOptionType(), question.getCorrectAnswer(), question.getQuestionType());
                adapter.setNewData(options);
            }
        }

        // Runs for every event code, not only code 2, so the confirm button keeps pace with the
        // question's answered state.
        if (question.getQuestionType().equals("多选题")) {
            if(TextUtils.isEmpty(question.getOptionType())){
                binding.examSure.setVisibility(View.VISIBLE);
            }else {
                binding.examSure.setVisibility(View.GONE);
            }
        }else {
            binding.examSure.setVisibility(View.GONE);
        }
        // Returns false for every event.
        return false;
    }
}
