/*
 * Draws the exam answer sheet. Each cell shows its 1-based position, with an oval colored by the
 * stored answer: blue when it equals the correct answer, red when it differs and gray when nothing
 * is stored.
 */
package com.briromex.jiakaoxianfeng.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

public class ExamQuestionAdapter extends BaseQuickAdapter<QuestionType, BaseViewHolder> {

    public int selectedPosition;

    public ExamQuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionType item) {

        TextView titleTv = holder.getView(R.id.item_title);
        // Example: the item at layout position 0 shows "1", because the addition happens before
        // the join with the empty string.
        titleTv.setText(holder.getLayoutPosition() + 1 + "");

        if (!TextUtils.isEmpty(item.getOptionType())) {

            // The comparison is exact, so a multiple-choice answer must match the correct string
            // in full, order included, to show blue.
            if (item.getOptionType().equals(item.getCorrectAnswer())) {
                titleTv.setBackgroundResource(R.drawable.shape_blue_oval);
                titleTv.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                titleTv.setBackgroundResource(R.drawable.shape_red_oval);
                titleTv.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        } else {
            titleTv.setBackgroundResource(R.drawable.shape_gray_oval);
            titleTv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
