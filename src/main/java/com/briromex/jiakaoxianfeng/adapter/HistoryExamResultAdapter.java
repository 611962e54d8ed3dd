/*
 * Lists past exam results, one row per ScoreBean. Each row shows the date, the elapsed time
 * formatted by CommonUtils.formatMinuteSecond, the grade, and a colored pass or fail label.
 */
package com.briromex.jiakaoxianfeng.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;

import app.util.CommonUtils;

public class HistoryExamResultAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public HistoryExamResultAdapter() {
        super(R.layout.item_history_school);
    }

    @Override
    public void convert(BaseViewHolder holder, ScoreBean item) {
        holder.setText(R.id.his_date, item.getDate());

        holder.setText(R.id.his_time, CommonUtils.formatMinuteSecond(item.getTimeMillis()));
        holder.setText(R.id.his_score, item.getGrade() + "");

        TextView gradeTitleTv = holder.getView(R.id.his_grade);
        // The pass threshold is 90: a grade of 89 shows the red fail label, and a grade of 90 or
        // more shows the blue pass label.
        if (item.getGrade() < 90) {
            gradeTitleTv.setText("不合格");
            gradeTitleTv.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            gradeTitleTv.setText("合格");
            gradeTitleTv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
    }
}
