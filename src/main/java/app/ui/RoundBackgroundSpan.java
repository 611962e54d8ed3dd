/*
 * Draws a span's text on a rounded, colored box. The box is widened by horizontal padding on both
 * sides and stretched above the ascent and below the descent by vertical padding.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {
    public int backgroundColor;
    public int textColor;
    public float cornerRadius;
    public int paddingHorizontal;
    public int paddingVertical;

    public RoundBackgroundSpan(int backgroundColor, int textColor, float cornerRadius, int paddingHorizontal, int paddingVertical) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The shared paint's color is saved here and restored at the end, so later text on the
        // same line keeps its color.
        int color = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        // Ascent is negative, so with baseline y=100, ascent -30, descent 8 and paddingVertical 4
        // the box spans 66 to 112.
        float rectTop = paint.getFontMetricsInt().ascent + y - this.paddingVertical;
        float rectRight = textWidth + x + (this.paddingHorizontal * 2);
        float rectBottom = paint.getFontMetricsInt().descent + y + this.paddingVertical;
        paint.setColor(this.backgroundColor);
        RectF rectF = new RectF(x, rectTop, rectRight, rectBottom);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, this.paddingHorizontal + x, y, paint);
        paint.setColor(color);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reports width only; fm is left unchanged, so the vertical padding can spill outside the
        // line rather than making it taller.
        return (int) (paint.measureText(text, start, end) + (this.paddingHorizontal * 2));
    }
}
