/*
 * Builds a compound view of one coloured ring with a label set from XML and a bottom label set in
 * code. The ring is a RingView holding a single Circle, whose colour comes from the IndexCircle
 * attributes and whose radius is half of 40 dp.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.Circle;
import com.fenvarex.bigcar.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleView extends LinearLayout {

    private TextView topText;
    private TextView bottomText;
    private Context context;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addView(getView(context, attrs));
    }

    private View getView(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.IndexCircle);
        int circleColor = t.getColor(0, Color.BLACK);
        String circeText = t.getString(1);
        t.recycle();

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.index_circle_container, null);

        ViewGroup container = (ViewGroup) view.findViewById(R.id.index_circle_container);
        // Index 0 places the ring ahead of the container's inflated children.
        container.addView(getRingView(circleColor), 0);

        topText = (TextView) view.findViewById(R.id.index_circle_text);
        bottomText = (TextView) view.findViewById(R.id.index_circle_bottom_text);
        topText.setText(circeText);
        return view;
    }

    private View getRingView(int circleColor) {
        RingView mRingView = new RingView(getContext());
        List<Circle> circles = new ArrayList<>();
        final Circle circle = new Circle();
        circle.setCirCleColor(circleColor);
        // 40 dp is the diameter; e.g. if it converts to 80 px, the radius is 40 px.
        circle.setRadius(MyUtil.dip2px(context, 40.0F) / 2);
        circles.add(circle);
        //设置圆环数据
        mRingView.setCircles(circles);
        return mRingView;
    }

    /**
     * bottomText is bound in the constructor, so this can be called any time after construction.
     */
    public void setBottomText(String s) {
        bottomText.setText(s);
    }
}
