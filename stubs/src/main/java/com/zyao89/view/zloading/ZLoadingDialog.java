// Stand-in for ZLoading's ZLoadingDialog: a small dialog with a turning dashed circle and the hint
// text in a TextView; not the real library.
package com.zyao89.view.zloading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZLoadingDialog {
    /**
     * One turn of the circle at duration time 1.
     */
    private static final long TURN_MILLIS = 1000L;

    private final Context mContext;
    /**
     * show() never reads this field, so the type passed in has no effect here, whereas the
     * ZLoading library builds a different loading animation for each Z_TYPE.
     */
    private Z_TYPE mLoadingType;
    private int mLoadingColor = Color.BLACK;
    private String mHintText;
    private int mHintTextColor = Color.BLACK;
    private boolean mCanceledOnTouchOutside = true;
    private double mDurationTime = 1.0;
    private int mDialogBackgroundColor = Color.WHITE;
    private Dialog mDialog;

    public ZLoadingDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The stand-in draws every type as ROTATE_CIRCLE.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.mLoadingType = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.mLoadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.mHintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.mHintTextColor = color;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceled) {
        this.mCanceledOnTouchOutside = canceled;
        return this;
    }

    /**
     * Multiplies the length of one turn: 2 turns half as fast.
     */
    public ZLoadingDialog setDurationTime(double multiplier) {
        this.mDurationTime = multiplier;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.mDialogBackgroundColor = color;
        return this;
    }

    /**
     * Builds the dialog from the current settings and shows it.
     */
    public Dialog show() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mDialogBackgroundColor);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        View circle = new View(mContext);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke((int) (3 * density), mLoadingColor, 6 * density, 4 * density);
        circle.setBackground(ring);
        int size = (int) (40 * density);
        root.addView(circle, new LinearLayout.LayoutParams(size, size));

        TextView hint = new TextView(mContext);
        hint.setText(mHintText);
        hint.setTextColor(mHintTextColor);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, padding / 2, 0, 0);
        root.addView(hint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        final ObjectAnimator animator = ObjectAnimator.ofFloat(circle, "rotation", 0f, 360f);
        animator.setDuration((long) (TURN_MILLIS * mDurationTime));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        mDialog.setOnDismissListener(dialog -> animator.cancel());
        mDialog.show();
        animator.start();
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
