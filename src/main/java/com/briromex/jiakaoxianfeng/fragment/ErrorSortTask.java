/*
 * Main-thread task posted after the first load; it runs the same sort and count update as
 * ErrorReloadTask, appending to the split lists that initView created empty, so it assumes they
 * hold nothing yet.
 */
package com.briromex.jiakaoxianfeng.fragment;

import com.briromex.jiakaoxianfeng.bean.QuestionType;

public class ErrorSortTask implements Runnable {
    public final ErrorFragment fragment;

    public ErrorSortTask(ErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.allErrorNumTv.setText("" + fragment.errorQuestions.size());
        for (QuestionType bean : fragment.errorQuestions) {

            // A matching option sends the question to nowCorrect and any other to stillWrong; the
            // option is set to "" in both branches only after the check.
            if (bean.getOptionType().equals(bean.getCorrectAnswer())) {
                bean.setOptionType("");
                fragment.nowCorrectQuestions.add(bean);
            } else {
                bean.setOptionType("");
                fragment.stillWrongQuestions.add(bean);
            }
        }
        fragment.binding.tackleNNumTv.setText("" + fragment.stillWrongQuestions.size());
        fragment.binding.tackleYNumTv.setText("" + fragment.nowCorrectQuestions.size());
    }
}
