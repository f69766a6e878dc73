/*
 * Draws a ring-shaped progress indicator: a full circle in the default colour, with an arc in the
 * progress colour over it covering currentProgress/maxProgress of the turn. Sizes come from the
 * screen width, not the view's own bounds, with a 180 px margin on each side and the ring's top
 * edge 45 px down. Colours, ring width and both progress values are read once from XML attributes.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.utils.L;

public class CircleProgressBar extends View {

    private Paint paint;
    private int defaultProgressColor;//默认进度条颜色
    private int progressColor;//进度条颜色
    private float hoopWidth;//圆环宽度

    private final int margin = 180;
    private Context context;
    private int maxProgress = 100;//最大进度
    private float start = 0;
    private int currentProgress;//当前进度

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //获取自定义属性值
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // Attributes are read by position in the CircleProgressBar styleable: 0 current, 1
        // background colour, 2 ring width, 3 max, 4 progress colour.
        defaultProgressColor = t.getColor(1, Color.RED);
        progressColor = t.getColor(4, Color.GREEN);
        hoopWidth = t.getDimension(2, 42);
        maxProgress = t.getInteger(3, 100);
        currentProgress = t.getInteger(0, 0);
        t.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();

        //计算圆环的大小
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int circleCenter = screenWidth / 2;//圆心
        // E.g. with a 1080 px screen and ring width 42: centre x 540, radius 540 - 180 - 42 = 318,
        // circle centre y 45 + 42 + 318 = 405.
        int radius = (int) (circleCenter - margin - hoopWidth); //半径为屏幕宽度一半减去边距和圆环宽度

        //画默认颜色的圆
        paint.setColor(defaultProgressColor);//设置圆默认颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(hoopWidth);//圆环宽度
        paint.setAntiAlias(true);//抗锯齿
        canvas.drawCircle(circleCenter, 45 + hoopWidth + radius, radius, paint);

        //画圆的最大弧度
        RectF oval = new RectF(margin + hoopWidth, 45 + hoopWidth, screenWidth - margin - hoopWidth, radius * 2 + 45 + hoopWidth);//定义圆的最大弧度
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(hoopWidth);
        paint.setAntiAlias(true);
        // Integer math, so maxProgress must be non-zero. E.g. max 100, current 25: sweep 360 - 270
        // = 90, start 270 - 90 = 180, so the arc always ends at 12 o'clock (270°) and grows back
        // from there.
        int sweepAngle = 360 - (360 * (maxProgress - currentProgress) / maxProgress);//进度条扫过的角度
        int startAngle = 360 * (maxProgress - currentProgress) / maxProgress - 90;//进度条开始的角度
        //画出进度条
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
    }

    private float getStartAngle() {
        return (maxProgress - currentProgress) / maxProgress * 360.0F;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Does not redraw by itself; the value shows at the next onDraw, so callers need invalidate().
     */
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        L.e("currentProgress============:" + this.currentProgress);
    }
}
