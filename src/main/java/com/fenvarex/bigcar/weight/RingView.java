/*
 * Draws concentric filled circles centred in the view, one for each Circle passed to setCircles.
 * The list is sorted first, so the draw order follows Circle's own ordering and later circles
 * paint over earlier ones. Each circle may add pie-wedge Sectors and twelve spokes 30° apart. The
 * first circle in sorted order also gets bold 3, 6, 9 and 12 labels. setCircles only stores the
 * list and does not request a redraw.
 */
package com.fenvarex.bigcar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.fenvarex.bigcar.model.Circle;
import com.fenvarex.bigcar.utils.MyUtil;

import java.util.Collections;
import java.util.List;

public class RingView extends View {

    private List<Circle> circles;

    /**
     * Starting angle for the spokes; with 30° steps the loop covers 300 through 630, twelve
     * spokes.
     */
    private static final int ANGLE_FOR_HOUR_12 = 300;

    private static final int ANGLES_PER_CIRCLE = 360;

    private Context context;

    public RingView(Context context) {
        super(context);
        this.context = context;
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Sorts the caller's list in place on every draw.
        Collections.sort(circles);
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        for (int index = 0; index < circles.size(); index++) {
            Circle circle = circles.get(index);
            int radius = circle.getRadius();
            // Bounding box of the current circle, used by drawArc for its sectors.
            RectF rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            paint.setColor(circle.getCirCleColor());
            canvas.drawCircle(centerX, centerY, radius, paint);
            List<Sector> sectors = circle.getSectors();
            if (sectors != null && !sectors.isEmpty()) {
                for (Sector sector : sectors) {
                    paint.setColor(sector.getColor());
                    // useCenter is true, so each sector is a filled wedge; angles are in degrees,
                    // clockwise from the 3 o'clock direction.
                    canvas.drawArc(rect, sector.getStartAngel(), sector.getSweepAngel(), true, paint);
                }
            }
            if (circle.isNeedAxis()) {
                // n counts the labels drawn so far; it goes up by 3 at each quarter.
                for (int i = ANGLE_FOR_HOUR_12, n = 0; i < ANGLE_FOR_HOUR_12 + ANGLES_PER_CIRCLE; i += 30) {
                    paint.setColor(circle.getAxisColor());
                    double angleInRadians = i * Math.PI / 180;
                    double startX = centerX + radius * Math.cos(angleInRadians);
                    double startY = centerY + radius * Math.sin(angleInRadians);
                    canvas.drawLine(centerX, centerY, (float) startX, (float) startY, paint);
                    // Only on the first circle. Angle 360 is the right edge and gets 3, 450 the
                    // bottom gets 6, 540 the left gets 9, and 630 the top gets 12.
                    if (index == 0 && i % 90 == 0) {
                        n += 3;
                        // Per-position pixel nudges that move each label off the spoke end.
                        if (i == ANGLES_PER_CIRCLE)
                            startX -= 12;
                        else if (i == ANGLES_PER_CIRCLE + 90)
                            startX -= 4;
                        else if (i == ANGLES_PER_CIRCLE + 180)
                            startX += 4;
                        else startX -= 8;
                        if (i == ANGLES_PER_CIRCLE)
                            startY += 5;
                        else if (i == ANGLES_PER_CIRCLE + 90)
                            startY -= 4;
                        else if (i == ANGLES_PER_CIRCLE + 180)
                            startY += 5;
                        else startY += 14;
                        // Text size and typeface stay set on the paint, but later shapes reset
                        // only the colour.
                        paint.setTextSize(MyUtil.dip2px(context, 6));
                        paint.setTypeface(Typeface.DEFAULT_BOLD);
                        paint.setColor(Color.BLACK);
                        canvas.drawText(String.valueOf(n), (float) startX, (float) startY, paint);
                    }
                }
            }
        }
    }

    public void setCircles(List<Circle> circles) {
        this.circles = circles;
    }
}
