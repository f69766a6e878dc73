/*
 * Builds a title bar from a fixed layout that holds a top area, a left button, a title text and a
 * right button, and lets XML attributes style each slot or replace it with a custom view. The
 * constructor inflates the layout and reads the attributes into fields. onFinishInflate then runs
 * initViews, which either styles the default left button, title and right button or swaps in
 * custom views found by id, moving them into navigateViewGroup at positions 0, 1 and 2. A custom
 * top view comes either from a layout resource inflated up front or from an id looked up in the
 * root view after a post. onLayout calls delayInitViews, which sizes the top group a single time.
 */
package com.fenvarex.bigcar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;

public class NavigationBar extends RelativeLayout {

    protected RelativeLayout topViewGroup;
    protected RelativeLayout navigateViewGroup;

    protected View topView;
    protected View leftView;
    protected View middleView;
    protected View rightView;

    /**
     * Layout resource for a custom top view. When it is nonzero, initViewAttributes inflates it
     * and initViews adds it to topViewGroup, but only if no topViewId is set.
     */
    protected int topViewSource;

    /**
     * Ids of views to use instead of the built-in ones, where 0 means use the default. initViews
     * overwrites a zero left, middle or right id with the id of the matching default view.
     */
    protected int topViewId;
    protected int leftViewId;
    protected int middleViewId;
    protected int rightViewId;

    /**
     * Passed straight to setVisibility, and VISIBLE when the attribute is absent.
     */
    protected int leftViewVisibility;
    protected int middleViewVisibility;
    protected int rightViewVisibility;

    protected String leftButtonText;
    protected String rightButtonText;
    protected String titleText;

    protected int leftButtonBackgroundNormalColor;
    protected int leftButtonBackgroundPressedColor;
    protected int rightButtonBackgroundNormalColor;
    protected int rightButtonBackgroundPressedColor;
    protected int titleColor;

    /**
     * Height of topViewGroup in pixels, defaulting to 47dp converted with the display density. For
     * example, 47 × 2.0 = 94 px at density 2.
     */
    protected float topViewHeight;

    /**
     * Set after the first run of delayInitViews, so the top group's layout params are applied once
     * rather than on every layout pass.
     */
    protected boolean viewsDelayInited;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children become children of this bar before the
        // attributes are read and before initViews looks them up.
        LayoutInflater.from(context).inflate(R.layout.component_navigationbar, this, true);
        initViewAttributes(attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    protected void initViewAttributes(AttributeSet attrs) {

        // Entries are read by raw index, so each index must match the position of the intended
        // attribute in the R.styleable.NavigationBar array.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        {

            topViewHeight = typedArray.getDimension(15,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47, getResources().getDisplayMetrics()));

            leftViewVisibility = typedArray.getInteger(4, VISIBLE);
            rightViewVisibility = typedArray.getInteger(11, VISIBLE);
            middleViewVisibility = typedArray.getInteger(6, VISIBLE);

            leftButtonText = typedArray.getString(2);
            rightButtonText = typedArray.getString(9);
            titleText = typedArray.getString(13);

            leftButtonBackgroundNormalColor = typedArray.getColor(0, 0xFF0169CA);
            leftButtonBackgroundPressedColor = typedArray.getColor(1, 0x800169CA);
            rightButtonBackgroundNormalColor = typedArray.getColor(7, 0xFF0169CA);
            rightButtonBackgroundPressedColor = typedArray.getColor(8, 0x800169CA);

            titleColor = typedArray.getColor(12, Color.BLACK);

            topViewId = typedArray.getResourceId(14, 0);
            leftViewId = typedArray.getResourceId(3, 0);
            middleViewId = typedArray.getResourceId(5, 0);
            rightViewId = typedArray.getResourceId(10, 0);

            // 以LayoutId方式来获取自定义View
            topViewSource = typedArray.getResourceId(16, 0);
            if (topViewSource != 0) {
                // Inflated with a null parent, so it carries no container layout params until
                // initViews adds it to topViewGroup.
                topView = LayoutInflater.from(getContext()).inflate(topViewSource, null, false);
            }

        }
        typedArray.recycle();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // delayInitViews needs getMeasuredWidth, which is valid only after measuring, so it runs
        // from onLayout rather than from the constructor.
        delayInitViews();
    }

    protected void initViews() {
        navigateViewGroup = (RelativeLayout) findViewById(R.id.navigationbar_navigateViewGroup);
        topViewGroup = (RelativeLayout) findViewById(R.id.navigationbar_topViewGroup);

        // When both an id and a layout resource are given, the id wins. The lookup is posted
        // because it searches getRootView, which includes the rest of the window only once this
        // bar is attached. The view is detached from its old parent first because a view can have
        // only one parent.
        if (topViewId != 0) {
            // 以Id方式来获取自定义topView
            post(new Runnable() {
                @Override
                public void run() {
                    topView = getRootView().findViewById(topViewId);
                    ViewGroup parentView = (ViewGroup) topView.getParent();
                    if (parentView != null) {
                        parentView.removeView(topView);
                    }
                    topViewGroup.addView(topView);
                }
            });
        } else if (topViewSource != 0) {
            if (topView != null) {
                topViewGroup.addView(topView);
            }
        }

        SimpleButton leftButton = (SimpleButton) findViewById(R.id.navigationbar_leftButton);
        // This findViewById searches only this bar's own subtree, so a custom left view has to be
        // a descendant, such as an XML child of the bar. Otherwise leftView stays null and the
        // default button is used.
        if (leftViewId != 0) {
            // 以Id方式来获取自定义leftView
            leftView = findViewById(leftViewId);
        } else {
            leftViewId = R.id.navigationbar_leftButton;
        }
        // In the default case the built-in button takes leftViewId (the default id, or a custom id
        // whose lookup failed) and the text and colors read from XML.
        if (leftView == null) {// 使用默认实现的leftButton
            leftView = leftButton;
            leftView.setId(leftViewId);

            leftButton.setText(leftButtonText);
            leftButton.setBackgroundColors(leftButtonBackgroundNormalColor, leftButtonBackgroundPressedColor);
        } else {// 使用自定义的leftView
            // 将默认实现的leftButton移除
            leftButton.setVisibility(GONE);
            removeView(leftButton);
            // 将自定义leftView移除旧的父容器，并添加到NavigateViewGroup中
            ViewGroup parentView = (ViewGroup) leftView.getParent();
            // The custom view is detached from its XML parent and inserted at index 0 so that it
            // sits first in navigateViewGroup.
            parentView.removeView(leftView);
            navigateViewGroup.addView(leftView, 0);
        }
        leftView.setVisibility(leftViewVisibility);


        TextView titleTextView = (TextView) findViewById(R.id.navigationbar_titleTextView);
        if (middleViewId != 0) {
            middleView = findViewById(middleViewId);
        } else {
            // With no custom id, the default title's own id is kept, and setMiddleTextView
            // reassigns it.
            middleViewId = R.id.navigationbar_titleTextView;
        }
        // setMiddleTextView gets the default title view and keeps either it or the custom view
        // found above, depending on whether middleView is still null.
        setMiddleTextView(titleTextView);
        middleView.setVisibility(middleViewVisibility);


        SimpleButton rightButton = (SimpleButton) findViewById(R.id.navigationbar_rightButton);
        if (rightViewId != 0) {
            rightView = findViewById(rightViewId);
        } else {
            rightViewId = R.id.navigationbar_rightButton;
        }
        if (rightView == null) {// 使用默认实现的rightButton
            rightView = rightButton;
            rightView.setId(rightViewId);

            rightButton.setText(rightButtonText);
            rightButton.setBackgroundColors(rightButtonBackgroundNormalColor, rightButtonBackgroundPressedColor);
        } else {// 使用自定义的rightView
            // 将默认实现的rightButton移除
            rightButton.setVisibility(GONE);
            removeView(rightButton);
            // 将自定义rightView移除旧的父容器，并添加到NavigateViewGroup中
            ViewGroup parentView = (ViewGroup) rightView.getParent();
            parentView.removeView(rightView);
            // Index 2 places the custom right view after the left slot at 0 and the title at 1.
            // addView requires the index to be no greater than the group's current child count.
            navigateViewGroup.addView(rightView, 2);
        }
        rightView.setVisibility(rightViewVisibility);

    }

    protected void delayInitViews() {
        if (viewsDelayInited) {
            return;
        }
        // RelativeLayout.LayoutParams take this bar's measured width and topViewHeight truncated
        // to an int, so 94.5f becomes 94.
        LayoutParams layoutParams = new LayoutParams(getMeasuredWidth(), (int) topViewHeight);
        topViewGroup.setLayoutParams(layoutParams);
        viewsDelayInited = true;
    }

    /**
     * The middle slot is cast to TextView, so this works only when the default or custom middle
     * view is a TextView, and only after initViews has set middleView.
     */
    public void setTitleText(String title) {
        this.titleText = title;
        ((TextView) middleView).setText(title);
    }

    /**
     * The parameter hides the field: the unqualified middleView is the default title view, and
     * this.middleView is the custom view if one was found.
     */
    private void setMiddleTextView(TextView middleView) {
        if (this.middleView == null) {// 使用默认实现的titleTextView

            this.middleView = middleView;
            this.middleView.setId(middleViewId);

            middleView.setText(titleText);
            middleView.setTextColor(titleColor);
        } else {// 使用自定义的titleTextView

            // The default title is hidden and removed, and the custom view is moved into
            // navigateViewGroup at index 1, between the left and right slots.
            middleView.setVisibility(GONE);
            removeView(middleView);

            // 将自定义titleTextView移除旧的父容器，并添加到NavigateViewGroup中
            ViewGroup parentView = (ViewGroup) this.middleView.getParent();
            parentView.removeView(this.middleView);
            navigateViewGroup.addView(this.middleView, 1);

        }
    }
}
