/*
 * Marks each option of an exam question in item_practice, using the rules of AnswerAdapter's path
 * for exam types other than 2. The setters store the user's answer, the correct answer and the
 * question type, and convert reads these on every bind. They must therefore be set before binding,
 * and questionType must not be null, because equals is called on it.
 */
package com.briromex.jiakaoxianfeng.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.OptionBean;

/**
 * 答案选项的适配器
 */
public class ExamAnswerAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    // 用户选择的答案
    public String userAnswer;
    // 正确答案
    public String correctAnswer;
    // 题目类型
    public String questionType;
    public int examType;
    public boolean flag;

    public ExamAnswerAdapter() {
        super(R.layout.item_practice);
    }

    /**
     * 设置答案选项的数据
     *
     * @param userAnswer    用户选择的答案
     * @param correctAnswer 正确的答案
     * @param questionType  题目类型
     */
    public void setAnswerData(String userAnswer, String correctAnswer, String questionType) {
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.questionType = questionType;
    }

    public void setAnswerDataWithFlag(String userAnswer, String correctAnswer, String questionType, boolean flag) {
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.questionType = questionType;
        this.flag = flag;
    }

    /**
     * 根据数据设置答案选项的状态
     *
     * @param holder holder
     * @param option option
     */
    @Override
    public void convert(BaseViewHolder holder, OptionBean option) {
        TextView checkTv = holder.getView(R.id.iv_exam_check);

        {
            if (questionType.equals("多选题")) {
                // For multiple choice with no stored answer, each row mirrors the option's checked
                // state, so selections show while the answer is still being chosen.
                if (TextUtils.isEmpty(userAnswer)) {
                    if (option.isIscheck()) {
                        checkTv.setText("");
                        checkTv.setBackgroundResource(R.mipmap.check_correct);
                    } else {
                        checkTv.setText(option.getOptionType());
                        checkTv.setBackgroundResource(R.mipmap.check_n);
                    }
                } else {
                    // Example: with correctAnswer "ABD" and userAnswer "AB", options A, B and D
                    // show correct and C shows error.
                    if (correctAnswer.contains(option.getOptionType())) {
                        checkTv.setBackgroundResource(R.mipmap.check_correct);
                        checkTv.setText("");
                    } else {
                        if (userAnswer.contains(option.getOptionType()) && userAnswer.equals(correctAnswer)) {
                            checkTv.setBackgroundResource(R.mipmap.check_correct);
                            checkTv.setText("");
                        } else {
                            checkTv.setBackgroundResource(R.mipmap.check_error);
                            checkTv.setText("");
                        }
                    }
                }

            } else {

                // For single-answer types, an empty answer leaves every option on check_n with its
                // type shown.
                if (TextUtils.isEmpty(userAnswer)) {
                    checkTv.setText(option.getOptionType());
                    checkTv.setBackgroundResource(R.mipmap.check_n);
                } else {
                    if (correctAnswer.contains(option.getOptionType())) {
                        checkTv.setText("");
                        checkTv.setBackgroundResource(R.mipmap.check_correct);
                    } else {
                        if (userAnswer.contains(option.getOptionType()) && userAnswer.equals(correctAnswer)) {
                            checkTv.setText("");
                            checkTv.setBackgroundResource(R.mipmap.check_correct);
                        } else if (userAnswer.contains(option.getOptionType()) && !userAnswer.equals(correctAnswer)) {
                            checkTv.setText("");
                            checkTv.setBackgroundResource(R.mipmap.check_error);
                        } else {
                            checkTv.setText(option.getOptionType());
                            checkTv.setBackgroundResource(R.mipmap.check_n);
                        }

                    }
                }
            }
        }
        holder.setText(R.id.tv_exam_select, option.getOptionName());
    }
}
