/*
 * Draws the practice answer sheet, where each cell shows its 1-based position. Unless examType is
 * 2, the oval is blue for a stored answer equal to the correct one, red for one that differs and
 * gray for none. setPositionAndExamType stores both values together, and the caller refreshes the
 * adapter for the new mode to show.
 */
package com.briromex.jiakaoxianfeng.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

public class QuestionAdapter extends BaseQuickAdapter<QuestionType, BaseViewHolder> {

    public int selectedPosition;

    /**
     * Defaults to 0, a mode in which answers are colored.
     */
    public int examType = 0;


    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    public void convert(BaseViewHolder holder, QuestionType item) {

        TextView titleTv = holder.getView(R.id.item_title);
        titleTv.setText(holder.getLayoutPosition() + 1 + "");

        // With examType 2, every cell stays gray, so the sheet shows no right or wrong.
        if (examType == 2) {
            titleTv.setBackgroundResource(R.drawable.shape_gray_oval);
            titleTv.setTextColor(mContext.getResources().getColor(R.color.black));

        } else {
            if (!TextUtils.isEmpty(item.getOptionType())) {

                // The match is exact, so "BA" against a correct answer of "AB" shows red.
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
    }

    public void setPositionAndExamType(int position, int examType) {
        this.selectedPosition = position;
        this.examType = examType;
    }
}
