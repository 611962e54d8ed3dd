/*
 * Lists vehicle type names, drawing the row at selectedPosition blue with white text and every
 * other row gray with black text. setSelectedPosition only stores the index, so the caller must
 * refresh the adapter for the highlight to move.
 */
package com.briromex.jiakaoxianfeng.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briromex.jiakaoxianfeng.R;

public class CarTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until another is selected.
     */
    public int selectedPosition = 0;

    public CarTypeAdapter() {
        super(R.layout.item_car_type);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView carTypeTv = holder.getView(R.id.car_type_tv);
        holder.setText(R.id.car_type_tv, item);
        if (selectedPosition == holder.getLayoutPosition()) {
            carTypeTv.setBackgroundResource(R.drawable.shape_bg_blue_8);
            carTypeTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            carTypeTv.setBackgroundResource(R.drawable.shape_bg_gray);
            carTypeTv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
