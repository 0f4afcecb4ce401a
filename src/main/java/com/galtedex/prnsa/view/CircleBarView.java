/*
 * Draws a stroked ring in two passes over the same bounds, background first and progress on top.
 * Stroke width, colors and angles are fixed at construction, and only progressNum changes
 * afterwards.
 */
package com.galtedex.prnsa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galtedex.prnsa.R;

/**
 * A ring: a background arc and, over it, a progress arc for progressNum out of 100. The progress
 * may be set from any thread; the view redraws through postInvalidate.
 */
public class CircleBarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private final float barWidth;
    private final float startAngle;
    private final float sweepAngle;
    /**
     * volatile, so onDraw on the UI thread sees a value written on another thread.
     */
    private volatile int progressNum;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        // Defaults are a 10 px stroke, gray and green, starting at 0 degrees (three o'clock on a
        // Canvas) and sweeping 360.
        barWidth = typedArray.getDimension(R.styleable.CircleBarView_bar_width, 10f);
        bgPaint.setColor(typedArray.getColor(R.styleable.CircleBarView_bg_color, Color.GRAY));
        progressPaint.setColor(typedArray.getColor(R.styleable.CircleBarView_progress_color, Color.GREEN));
        startAngle = typedArray.getFloat(R.styleable.CircleBarView_start_angle, 0f);
        sweepAngle = typedArray.getFloat(R.styleable.CircleBarView_sweep_angle, 360f);
        typedArray.recycle();
        for (Paint paint : new Paint[]{bgPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(barWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = barWidth / 2;
        // Insets the arc by half the stroke width, so the stroke stays inside the view's bounds.
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, bgPaint);
        // The sweep scales with progressNum out of 100: a sweep of 270 at progress 40 gives 108
        // degrees. Values outside 0 to 100 aren't clamped.
        canvas.drawArc(rectF, startAngle, sweepAngle * progressNum / 100f, false, progressPaint);
    }
}
