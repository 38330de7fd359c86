/*
 * Draws a circular progress ring made of a light grey full-circle track, a sweep-gradient arc and
 * a dot. The arc starts at 3 o'clock and runs clockwise in proportion to progress, and the dot is
 * green with a white outline near the arc's end. setSleepProgress animates the progress property
 * from 0, and ObjectAnimator reaches setProgress by name; each call stores the value and
 * invalidates so that onDraw repaints. onSizeChanged must run before the first real draw, because
 * it sets the size, centre and gradient shader that drawArc and drawPoint read.
 */
package com.torverex.cgjsq.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.blankj.utilcode.util.ConvertUtils;

public class SleepDashBoardView extends View {

    private static final float START_ANGLE = 0;//起始角度
    private static final float MAX_ANGLE = 360f;//最大角度

    private SweepGradient sweepGradient;//渐变颜色

    private Paint paint;//绘制弧线的画笔
    /**
     * Percent of a full turn, from 0 to 100; 50 draws a 180-degree arc.
     */
    private float progress = 0;//当前进度
    private ObjectAnimator animator;

    private float width;
    private float height;

    private float centerX;
    private float centerY;
    /**
     * Field initializers run before the constructor body, so these pixel sizes already exist when
     * the paints use them; at density 3, 6dp gives 18 px.
     */
    private int lineWidth = dp2px(6.0f);
    private int pointWidth = dp2px(2.0f);
    private int rectangleWidth = dp2px(1.0f);

    private Paint bgPaint;
    private Paint rectPaint;
    private Paint pointPaint;

    /**
     * With null positions, SweepGradient spaces these stops evenly around the circle; the first
     * and last colours are equal, so the colour is continuous at the 0-degree seam.
     */
    private int[] colors = new int[]{
            Color.parseColor("#C0FC7B"),
            Color.parseColor("#C0FC9B"),
            Color.parseColor("#10CE9D"),
            Color.parseColor("#10CE9D"),
            Color.parseColor("#59DE77"),
            Color.parseColor("#12CE9C"),
            Color.parseColor("#12CE9C"),
            Color.parseColor("#C0FC7B"),
    };

    public SleepDashBoardView(Context context) {
        this(context, null);
    }

    public SleepDashBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepDashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#E0E0E0"));
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(lineWidth);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeWidth(pointWidth);

        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
    }

    /**
     * ObjectAnimator finds this public setter through the property name "progress", so renaming it
     * stops the animation.
     */
    public void setProgress(float progress) {

        this.progress = progress;
        //刷新UI
        invalidate();
    }

    public void setSleepProgress(float progress) {
        // Each call starts again from 0 rather than from the current progress.
        animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        animator.setDuration(2000);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();

        // Integer division: a width of 301 px gives a centre of 150.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        Matrix matrix = new Matrix();
        // Rotating by START_ANGLE keeps the gradient's start aligned with the arc's start.
        matrix.setRotate(START_ANGLE, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);

        paint.setShader(sweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
        drawPoint(canvas);
    }

    //绘制圆弧
    private void drawArc(Canvas canvas) {
        float sweepAngle = MAX_ANGLE * progress / 100;

        // This inset is larger than both half the ring stroke and the dot's outer radius, so
        // neither is clipped at the view edge.
        float margin = lineWidth + pointWidth;

        // The full background track is drawn first so that the progress arc paints over it.
        canvas.drawArc(margin, margin, width - margin, height - margin, 0, MAX_ANGLE, false, bgPaint);
        canvas.drawArc(margin, margin, width - margin, height - margin, START_ANGLE, sweepAngle, false, paint);
    }

    private void draRectangle(Canvas canvas) {
        float sweepAngle = MAX_ANGLE * progress / 100;
        // Tick marks appear one by one as the sweep passes 70, 150 and 230 degrees; each is drawn
        // at the top and rotated about the centre.
        if (sweepAngle > 70) {
            canvas.save();
            canvas.rotate(-80, centerX, centerY);
            canvas.drawRect(centerX - rectangleWidth, rectangleWidth, centerX + rectangleWidth, ConvertUtils.dp2px(20), rectPaint);
            canvas.restore();
        }

        if (sweepAngle > 150) {
            canvas.drawRect(centerX - rectangleWidth, 0, centerX + rectangleWidth, ConvertUtils.dp2px(20), rectPaint);
        }

        if (sweepAngle > 230) {
            canvas.save();
            canvas.rotate(80, centerX, centerY);
            canvas.drawRect(centerX - rectangleWidth, 0, centerX + rectangleWidth, ConvertUtils.dp2px(20), rectPaint);
            canvas.restore();
        }
    }

    //绘制点
    private void drawPoint(Canvas canvas) {
        Path path = new Path();
        float sweepAngle = MAX_ANGLE * progress / 100;
        float margin = lineWidth + pointWidth;
        path.addArc(margin, margin, width - margin, height - margin, START_ANGLE, sweepAngle);

        PathMeasure pathMeasure = new PathMeasure(path, false);
        // The arc's start; at progress 0 the path is empty and the dot stays there.
        float[] postion = {width - margin, height / 2};
        // Samples one unit short of the path's end, which places the dot at the arc's leading end.
        pathMeasure.getPosTan(pathMeasure.getLength() - 1, postion, null);

        // The same circle is filled green and then stroked white; colour and style are both set
        // each time because pointPaint is shared across frames.
        pointPaint.setColor(Color.parseColor("#12CE9C"));
        pointPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(postion[0], postion[1], lineWidth - pointWidth, pointPaint);

        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(postion[0], postion[1], lineWidth - pointWidth, pointPaint);
    }

    /**
     * Uses the system display density rather than the view's context and rounds half up; 2dp at
     * density 2.75 gives 5.5 + 0.5 = 6 px.
     */
    public int dp2px(float value) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
}
