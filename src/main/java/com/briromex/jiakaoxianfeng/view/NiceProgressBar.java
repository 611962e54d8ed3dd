/*
 * Draws a square, ring-shaped progress indicator with a percentage label in its centre, and
 * animates it from empty to a target value. setPercent stores the target percentage and its arc
 * angle. start() runs WheelAnimation, which on every frame writes the current sweep angle and
 * label value into the outer view and requests a redraw. onDraw then paints the full background
 * ring, the progress arc clockwise from the top, and the label. onMeasure fixes the arc rectangle
 * that onDraw uses. The setters return this so calls can be chained.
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

import app.util.CommonUtils;
import util.DensityUtils;

public class NiceProgressBar extends View {

    public Paint ringPaint;
    public Paint wheelPaint;
    public Paint textPaint;

    public float innerSize;
    public RectF arcRect;
    /**
     * Arc angle in degrees for the target: percent * 360 / 100, so 75 gives 270.
     */
    public float targetSweep;
    public float percent;
    public float strokeWidth;
    public int textSize;

    public int textColor = 0xff333333;
    public int wheelColor = 0xff00ced1;

    public int ringBackgroundColor = 0x0ff08080;
    /**
     * Written only by WheelAnimation, so before start() they stay 0 and the view shows an empty
     * arc with the label "0.0".
     */
    public float sweepAngle;
    public long duration = 2000;
    public float displayedPercent;

    public boolean showPercent = false;
    public ProgressListener listener;
    public WheelAnimation animation;

    public NiceProgressBar(Context context) {
        this(context, null);
    }

    public NiceProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        arcRect = new RectF();
        // One stroke width serves both ring paints and is also the inset onMeasure uses for the
        // arc rectangle.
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

        animation = new WheelAnimation();
        animation.setDuration(duration);
    }

    public NiceProgressBar setRingBackgroundColor(@ColorInt int ringBackgroundColor) {
        this.ringBackgroundColor = ringBackgroundColor;
        ringPaint.setColor(ringBackgroundColor);
        return this;
    }

    public NiceProgressBar setProgressListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public NiceProgressBar setPercentTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
        return this;
    }

    /**
     * Only the upper bound is clamped, so 120 becomes 100 with a 360-degree target. The value is
     * only stored and is shown by the next start().
     */
    public NiceProgressBar setPercent(float percent) {

        if (percent > 100) {
            percent = 100;
        }
        this.percent = percent;
        this.targetSweep = percent * 360 / 100;
        return this;
    }

    public NiceProgressBar setWheelColor(@ColorInt int wheelColor) {
        this.wheelColor = wheelColor;
        this.wheelPaint.setColor(wheelColor);
        return this;
    }

    /**
     * The callbacks read the listener field when they fire, so a listener set afterwards still
     * gets them. Each call installs a new AnimationListener in place of the old one.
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
     * The new duration applies to the next start(), since it changes the shared animation object.
     */
    public NiceProgressBar setDuration(long duration) {
        this.duration = duration;
        animation.setDuration(duration);
        return this;
    }

    public NiceProgressBar setShowPercent(boolean isShowWithPercent) {
        showPercent = isShowWithPercent;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The start angle of -90 degrees puts 0% at twelve o'clock. The full ring is drawn first
        // so the progress arc is painted over it.
        canvas.drawArc(arcRect, -90, 360, false, ringPaint);
        canvas.drawArc(arcRect, -90, sweepAngle, false, wheelPaint);

        Rect textRect = new Rect();
        String percentText = displayedPercent + "";
        if (showPercent) {
            percentText += "%";
        }
        textPaint.getTextBounds(percentText, 0, percentText.length(), textRect);

        // The text is left-aligned, so half its measured width is subtracted to centre it. The
        // baseline is set half the text height below the centre, which centres it vertically.
        canvas.drawText(percentText, arcRect.centerX() - textPaint.measureText(percentText) / 2f, arcRect.centerY() + textRect.height() / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is forced square by taking the smaller side. The arc is inset by the stroke
        // width on each side: with a 300 px side and a 30 px stroke it becomes (30,30,270,270).
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        innerSize = min - strokeWidth;
        arcRect.set(strokeWidth, strokeWidth, innerSize, innerSize);
    }

    public interface ProgressListener {

        void onStart();

        void onEnd();

    }

    public class WheelAnimation extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // The last frame snaps to the targets, the label rounded to one decimal, so rounding
            // cannot leave the label or arc short.
            if (interpolatedTime < 1.0f) {
                // interpolatedTime runs from 0 to 1. With percent 80 at time 0.5, the sweep is 288
                // * 0.5 = 144 degrees and the label is 40.0.
                sweepAngle = targetSweep * interpolatedTime;
                displayedPercent = CommonUtils.roundToOneDecimal(percent * interpolatedTime);
            } else {
                sweepAngle = targetSweep;
                displayedPercent = CommonUtils.roundToOneDecimal(percent);
            }
            postInvalidate();
        }
    }
}
