/*
 * Main-thread task posted after an event code 10 reload. It shows the total, then sorts each
 * question into nowCorrect or stillWrong by comparing its saved option with the correct answer,
 * blanks the option to "", and shows both split counts. It only appends, so it relies on
 * handleEvent having cleared both lists beforehand.
 */
package com.briromex.jiakaoxianfeng.fragment;

import com.briromex.jiakaoxianfeng.bean.QuestionType;

public class ErrorReloadTask implements Runnable {
    public final ErrorFragment fragment;

    public ErrorReloadTask(ErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.allErrorNumTv.setText("" + fragment.errorQuestions.size());
        for (QuestionType bean : fragment.errorQuestions) {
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
