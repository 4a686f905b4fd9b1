/*
 * Replaces a run of text with the same text drawn in textColor over a rounded rectangle of
 * bgColor. getSize reserves the extra width for the padding, and draw paints the box and then the
 * text into that space.
 */
package com.example.linli.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景色标签（如商品名前的“自营”）
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private static final int PADDING = 8;
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds PADDING on both sides. fm is left untouched, so the line keeps the height of the
        // surrounding text.
        return (int) paint.measureText(text, start, end) + PADDING * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The box runs from ascent to descent around the baseline y. Ascent is negative, so y +
        // ascent is the top edge.
        RectF rect = new RectF(x, y + fm.ascent, x + width + PADDING * 2, y + fm.descent);
        paint.setColor(bgColor);
        // The corner radius is a quarter of the text height; for example, ascent -30 and descent 8
        // give 38 / 4 = 9.5 px.
        float radius = (fm.descent - fm.ascent) / 4;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        // Restores the shared paint's colour so that text after the span is not drawn in
        // textColor.
        paint.setColor(oldColor);
    }
}
