/*
 * Draws a grey full ring, then a green arc or sector over it whose sweep is progress/max of a full
 * turn. Each setter stores its value and calls invalidate, so onDraw runs again with the new
 * value.
 */
package com.telnovik.spoc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing progress out of max (100 by default), clockwise from the top. Style STROKE (0)
 * draws the progress as an arc on the ring, FILL (1) as a filled sector.
 */
public class RoundProgressBar extends View {

    private static final int STROKE = 0;
    private static final int FILL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private int max = 100;
    private int progress;
    private int style = STROKE;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is 3 dp wide, converted to pixels by the screen density once, at construction.
        ringWidth = 3 * getResources().getDisplayMetrics().density;
    }

    public void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringWidth / 2;
        // The radius is inset by half the stroke so the stroke, which is centred on the path,
        // stays inside the view; e.g. a view 100 px wide at density 2 gives ringWidth 6 and radius
        // 47.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFE0E0E0);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF2E7D32);
        paint.setStyle(style == FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        // Starts at -90 degrees, the top. The sweep is 360*progress/max in float, so progress 25
        // of 100 gives 90 degrees. useCenter is true only for FILL, which closes the arc into a
        // sector.
        canvas.drawArc(oval, -90, 360f * progress / max, style == FILL, paint);
    }
}
