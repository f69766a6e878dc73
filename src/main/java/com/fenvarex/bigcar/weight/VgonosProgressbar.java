/*
 * A ProgressBar fixed at 40 by 320 pixels that draws the standard horizontal bar turned on its
 * side. onMeasure ignores the parent's limits, onSizeChanged hands the swapped size to the
 * superclass so the bar is laid out along the long side, and onDraw rotates the canvas before the
 * normal drawing.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VgonosProgressbar extends ProgressBar {
	
    private int viewWidth = 40;
    private int viewHeight = 320;

    public VgonosProgressbar(Context context) {
        super(context);
        initView(context);
    }

    public VgonosProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VgonosProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so layout parameters never change the 40 by 320 size.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are swapped because the bar is drawn rotated
        super.onSizeChanged(h, w, oldw, oldh);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotate the horizontal bar so it is drawn vertically
        canvas.rotate(-90);
        // After rotate(-90) the bar's x axis points up; shifting by -height, for example -320,
        // puts x=0 at the bottom edge so progress grows upward.
        canvas.translate(-getHeight(),  0);

        super.onDraw(canvas);
    }
	
}
