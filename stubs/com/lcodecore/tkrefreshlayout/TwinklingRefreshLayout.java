// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (lcodecore's
// TwinklingRefreshLayout library): a FrameLayout around the list that calls its listener's
// onRefresh (startRefresh, or a pull down at the top) and onLoadMore (a pull up at the bottom),
// shows the default header / footer class while that runs, and hides it again on
// finishRefreshing / finishLoadmore. No bounce animation.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static String defaultHeaderClassName;
    private static String defaultFooterClassName;

    private final View headerView;
    private final View footerView;
    private final int touchSlop;
    /** How far a finger has to pull before release starts a refresh or a load. */
    private final int triggerDistance;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean pureScrollMode;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = newIndicator(defaultHeaderClassName, Gravity.TOP);
        footerView = newIndicator(defaultFooterClassName, Gravity.BOTTOM);
    }

    /** Class name of the view that every layout created afterwards shows while refreshing. */
    public static void setDefaultHeader(String className) {
        defaultHeaderClassName = className;
    }

    /** Class name of the view that every layout created afterwards shows while loading more. */
    public static void setDefaultFooter(String className) {
        defaultFooterClassName = className;
    }

    private View newIndicator(String className, int gravity) {
        if (className == null) {
            return null;
        }
        View view;
        try {
            view = (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + className, e);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
    }

    /** Only the overscroll bounce stays: neither a pull nor startRefresh refreshes or loads. */
    public void setPureScrollModeOn() {
        pureScrollMode = true;
        enableRefresh = false;
        enableLoadmore = false;
    }

    /** Shows the header and calls onRefresh, once the layout's message queue gets to it. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!pureScrollMode) {
                    beginRefresh();
                }
            }
        });
    }

    public void finishRefreshing() {
        refreshing = false;
        showIndicator(headerView, false);
    }

    public void finishLoadmore() {
        loadingMore = false;
        showIndicator(footerView, false);
    }

    private void beginRefresh() {
        refreshing = true;
        showIndicator(headerView, true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        loadingMore = true;
        showIndicator(footerView, true);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void showIndicator(View indicator, boolean show) {
        if (indicator != null) {
            indicator.setVisibility(show ? VISIBLE : GONE);
            if (show) {
                indicator.bringToFront();
            }
        }
    }

    /** The wrapped content: the first child that is not the header or the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = getContentView();
        return enableRefresh && !pureScrollMode && !refreshing
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContentView();
        return enableLoadmore && !pureScrollMode && !loadingMore
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (-dy > touchSlop && canPullUp())) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy >= triggerDistance && canPullDown()) {
                    beginRefresh();
                } else if (-dy >= triggerDistance && canPullUp()) {
                    beginLoadMore();
                }
                break;
        }
        return true;
    }
}
