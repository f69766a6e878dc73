package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressbar extends ProgressBar {

    public VerticalProgressbar(Context context) {
	super(context);
    }

    public VerticalProgressbar(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
	// Lay the drawable out along the rotated axis
	super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
	// Rotate the horizontal bar so it is drawn vertically
	canvas.rotate(-90);
	// Maps x=0 of the horizontal bar to the bottom edge so progress grows upward; sizes are
	// swapped in onSizeChanged.
	canvas.translate(-getHeight(), 0);

	super.onDraw(canvas);
    }
}
