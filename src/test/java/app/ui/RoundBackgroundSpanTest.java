/*
 * These tests check how RoundBackgroundSpan measures and draws its label. The span is built with a
 * blue background, white text, 8f, 8 and 5, and the test shows the 8 as horizontal padding on each
 * side and the 5 as vertical padding past the ascent and descent. A RecordingCanvas keeps the
 * rectangle and text position the span draws, so they can be compared with what getSize reported
 * and with the paint's font metrics.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-type label's span, with the values PracticeFragment gives it. */
@RunWith(RobolectricTestRunner.class)
public class RoundBackgroundSpanTest {

    /** Records the background rectangle and the text position with the colour each was drawn in. */
    static class RecordingCanvas extends Canvas {
        RectF rect;
        int rectColor;
        float textX;
        float textY;
        int textColor;

        @Override
        public void drawRoundRect(RectF r, float rx, float ry, Paint paint) {
            // The rectangle is copied, so the recorded bounds stay as drawn even if the span
            // reuses its own RectF.
            rect = new RectF(r);
            rectColor = paint.getColor();
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            textX = x;
            textY = y;
            textColor = paint.getColor();
        }
    }

    @Test
    public void measuredWidthIsTheDrawnBackgroundAndTextSitsInsideIt() {
        RoundBackgroundSpan span = new RoundBackgroundSpan(Color.BLUE, Color.WHITE, 8f, 8, 5);
        Paint paint = new Paint();
        // A fixed text size of 40 fixes the measured width and the font metrics the assertions are
        // built from.
        paint.setTextSize(40);
        paint.setColor(Color.BLACK);
        CharSequence text = "单选题  题干";
        RecordingCanvas canvas = new RecordingCanvas();

        // Only characters 0 to 3, the label before the stem, are measured and drawn.
        int size = span.getSize(paint, text, 0, 3, null);
        // The call places the span at x = 20, with line top 0, baseline y = 60 and bottom 80.
        span.draw(canvas, text, 0, 3, 20f, 0, 60, 80, paint);

        // getSize returns an int while the rectangle width is a float, which is why a tolerance of
        // 1 px is allowed.
        assertEquals(size, canvas.rect.width(), 1f);
        assertEquals(20f, canvas.rect.left, 0f);
        // The size is the truncated text width plus 8 px of padding on each side, 16 in all.
        assertEquals((int) paint.measureText(text, 0, 3) + 16, size);
        // 20 plus the 8 px left padding gives 28.
        assertEquals(28f, canvas.textX, 0f);
        assertEquals(60f, canvas.textY, 0f);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The top sits 5 px above the ascent (60 + ascent − 5) and the bottom 5 px below the
        // descent.
        assertEquals(60 + fm.ascent - 5, canvas.rect.top, 0f);
        assertEquals(60 + fm.descent + 5, canvas.rect.bottom, 0f);
    }

    @Test
    public void drawsInItsColoursAndGivesThePaintBack() {
        RoundBackgroundSpan span = new RoundBackgroundSpan(Color.BLUE, Color.WHITE, 8f, 8, 5);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        RecordingCanvas canvas = new RecordingCanvas();

        span.draw(canvas, "多选题", 0, 3, 0f, 0, 30, 40, paint);

        assertEquals(Color.BLUE, canvas.rectColor);
        assertEquals(Color.WHITE, canvas.textColor);
        // The paint was red before the call and is red again afterwards, even though the span drew
        // in blue and white.
        assertEquals(Color.RED, paint.getColor());
    }
}
