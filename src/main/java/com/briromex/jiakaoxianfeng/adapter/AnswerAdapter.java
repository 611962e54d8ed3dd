/*
 * Renders one row per answer option in item_practice and picks the marker in iv_exam_check from
 * answer strings stored beforehand. Both setters only store fields, and convert reads those fields
 * on every bind. The caller must therefore set them before binding and refresh the list after
 * changing them. Membership is tested with String.contains on each option's type, so an answer
 * holding several option types joined together marks each of them.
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
public class AnswerAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {

    // 用户选择的答案
    public String userAnswer;
    // 正确答案
    public String correctAnswer;
    // 题目类型
    public String questionType;
    /**
     * When examType is 2, every option is shown as right or wrong at once, whatever the user
     * answered.
     */
    public int examType;
    public boolean flag;

    public AnswerAdapter() {
        super(R.layout.item_practice);
    }

    /**
     * 设置答案选项的数据
     *
     * @param userAnswer    用户选择的答案
     * @param correctAnswer 正确的答案
     * @param questionType  题目类型
     * @param examType      考试类型
     */
    public void setAnswerData(String userAnswer, String correctAnswer, String questionType, int examType) {
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.questionType = questionType;
        this.examType = examType;
    }

    /**
     * Same as setAnswerData but also stores flag.
     */
    public void setAnswerDataWithFlag(String userAnswer, String correctAnswer, String questionType, int examType, boolean flag) {
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.questionType = questionType;
        this.examType = examType;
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

        // Example: with correctAnswer "AC", options A and C get check_correct and B and D get
        // check_error.
        if (examType == 2) {

            if (correctAnswer.contains(option.getOptionType())) {
                checkTv.setText("");
                checkTv.setBackgroundResource(R.mipmap.check_correct);
            } else {
                checkTv.setText("");
                checkTv.setBackgroundResource(R.mipmap.check_error);
            }
        } else {
            // For the multiple-choice type, while no answer is stored, each row mirrors the
            // option's own checked state; once an answer exists, every option in the correct
            // answer shows as correct.
            if (questionType.equals("多选题")) {
                if (TextUtils.isEmpty(userAnswer)) {
                    if (option.isIscheck()) {
                        checkTv.setText("");
                        checkTv.setBackgroundResource(R.mipmap.check_correct);
                    } else {
                        checkTv.setText(option.getOptionType());
                        checkTv.setBackgroundResource(R.mipmap.check_n);
                    }
                } else {
                    if (correctAnswer.contains(option.getOptionType())) {
                        checkTv.setBackgroundResource(R.mipmap.check_correct);
                        checkTv.setText("");
                    } else {
                        if (userAnswer.contains(option.getOptionType()) && userAnswer.equals(correctAnswer)) {
                            checkTv.setBackgroundResource(R.mipmap.check_correct);
                            checkTv.setText("");
                        } else {
                            // Once any answer is stored, options outside the correct answer show
                            // check_error whether or not the user picked them.
                            checkTv.setBackgroundResource(R.mipmap.check_error);
                            checkTv.setText("");
                        }
                    }
                }

            } else {

                // For other question types, an empty answer shows each option's type on the
                // neutral check_n marker.
                if (TextUtils.isEmpty(userAnswer)) {
                    checkTv.setText(option.getOptionType());
                    checkTv.setBackgroundResource(R.mipmap.check_n);
                } else {
                    // Example: with correctAnswer "B" and userAnswer "A", B shows correct, A shows
                    // error through the second test, and the remaining options keep their type on
                    // check_n.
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
        // The option text is set on every path, after the marker has been chosen.
        holder.setText(R.id.tv_exam_select, option.getOptionName());
    }
}
