/*
 * Stand-in for android-slanted-textview (com.haozhang.lib), which no registry serves: a corner
 * label, a band across the top-right corner in the background colour with the text along it.
 */
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a band across the top-right corner between the 45° lines cut at half and at all of the
 * smaller side, then draws the text rotated 45° and centred on the band's midline; each setter
 * redraws.
 */
public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float outer = Math.min(w, getHeight()) / 2f; // the band runs between the two 45° lines
        float inner = outer * 2;                      // cutting the corner at these distances
        band.reset();
        band.moveTo(w - inner, 0);
        band.lineTo(w - outer, 0);
        band.lineTo(w, outer);
        band.lineTo(w, inner);
        band.close();
        canvas.drawPath(band, bandPaint);
        float middle = (outer + inner) / 2;
        textPaint.setTextSize((inner - outer) / 1.414f * 0.6f);
        canvas.save();
        canvas.rotate(45, w - middle / 2, middle / 2);
        canvas.drawText(text, w - middle / 2, middle / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
