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
    protected synchronized void onDraw(Canvas canvas) {
	// Rotate the horizontal bar so it is drawn vertically
	canvas.rotate(-90);
	// Maps x=0 of the horizontal bar to the bottom edge so progress grows upward; sizes are not
	// swapped here, unlike the fixed-size variants.
	canvas.translate(-getHeight(), 0);

	super.onDraw(canvas);
    }
}
