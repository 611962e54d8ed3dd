/*
 * Draws the same square, animated progress ring as NiceProgressBar, but shows a whole-number
 * label. setPercent stores the target percentage and its arc angle. start() runs
 * IntWheelAnimation, which on each frame writes the sweep angle and a truncated integer label into
 * the outer view and calls postInvalidate. onDraw then paints the background ring, the clockwise
 * arc from the top, and the centred label.
 */
package com.briromex.jiakaoxianfeng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.ColorInt;

import util.DensityUtils;

public class NiceProgressIntBar extends View {

    public Paint ringPaint;
    public Paint wheelPaint;
    public Paint textPaint;

    public float innerSize;
    public RectF arcRect;
    /**
     * Target angle in degrees, percent * 360 / 100; 50 gives 180.
     */
    public float targetSweep;
    public float percent;
    public float strokeWidth;
    public int textSize;

    public int textColor = 0xff333333;
    public int wheelColor = 0xff00ced1;

    public int ringBackgroundColor = 0x0ff08080;
    public float sweepAngle;
    public long duration = 2000;
    /**
     * An int, so the label never shows decimals; it stays 0 until the animation runs.
     */
    public int displayedPercent;

    public boolean showPercent = false;
    public IntProgressListener listener;
    public IntWheelAnimation animation;

    public NiceProgressIntBar(Context context) {
        this(context, null);
    }

    public NiceProgressIntBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceProgressIntBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        arcRect = new RectF();
        // 10dp stroke, shared by both ring paints and used by onMeasure as the arc inset.
        strokeWidth = DensityUtils.dpToPx(getContext(), 10);
        textSize = DensityUtils.dpToPx(getContext(), 32f);

        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wheelPaint.setColor(wheelColor);
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(strokeWidth);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(ringBackgroundColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);

        percent = 0;
        targetSweep = 0;

        animation = new IntWheelAnimation();
        animation.setDuration(duration);
    }

    public NiceProgressIntBar setRingBackgroundColor(@ColorInt int ringBackgroundColor) {
        this.ringBackgroundColor = ringBackgroundColor;
        ringPaint.setColor(ringBackgroundColor);
        return this;
    }

    public NiceProgressIntBar setProgressListener(IntProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public NiceProgressIntBar setPercentTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
        return this;
    }

    /**
     * Values over 100 become 100; nothing is drawn until start() runs the animation.
     */
    public NiceProgressIntBar setPercent(float percent) {

        if (percent > 100) {
            percent = 100;
        }
        this.percent = percent;
        this.targetSweep = percent * 360 / 100;
        return this;
    }

    public NiceProgressIntBar setWheelColor(@ColorInt int wheelColor) {
        this.wheelColor = wheelColor;
        this.wheelPaint.setColor(wheelColor);
        return this;
    }

    /**
     * Replaces any previous AnimationListener; the listener field is read when each callback
     * fires, so it may be null or set later.
     */
    public void start() {
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onEnd();
                }
            }
        });
    }

    /**
     * Affects the next run, since the same animation object is reused.
     */
    public NiceProgressIntBar setDuration(long duration) {
        this.duration = duration;
        animation.setDuration(duration);
        return this;
    }

    public NiceProgressIntBar setShowPercent(boolean isShowWithPercent) {
        showPercent = isShowWithPercent;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background ring spans 360 degrees from the top (-90); the progress arc is painted
        // over it from the same point.
        canvas.drawArc(arcRect, -90, 360, false, ringPaint);
        canvas.drawArc(arcRect, -90, sweepAngle, false, wheelPaint);

        Rect textRect = new Rect();
        String percentText = displayedPercent + "";
        if (showPercent) {
            percentText += "%";
        }
        textPaint.getTextBounds(percentText, 0, percentText.length(), textRect);

        // Half the measured width is subtracted because the paint aligns text left; the baseline
        // is placed half the text height below the centre.
        canvas.drawText(percentText, arcRect.centerX() - textPaint.measureText(percentText) / 2f, arcRect.centerY() + textRect.height() / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller measured side sets both dimensions; the arc rectangle runs from strokeWidth
        // to side minus strokeWidth, so a 200 px side with a 20 px stroke gives (20,20,180,180).
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        innerSize = min - strokeWidth;
        arcRect.set(strokeWidth, strokeWidth, innerSize, innerSize);
    }

    public interface IntProgressListener {

        void onStart();

        void onEnd();

    }

    public class IntWheelAnimation extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (interpolatedTime < 1.0f) {
                sweepAngle = targetSweep * interpolatedTime;
                // The cast truncates, so percent 75 at time 0.5 gives 37.5, shown as 37.
                displayedPercent = (int) (percent * interpolatedTime);
            } else {
                sweepAngle = targetSweep;
                // The last frame sets the values directly from the target, so the arc closes
                // fully; the label still truncates, and 99.9 shows 99.
                displayedPercent = (int) percent;
            }
            postInvalidate();
        }
    }
}
