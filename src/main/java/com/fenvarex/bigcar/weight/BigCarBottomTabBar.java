/*
 * Builds its three children once in the constructor; setBars then fills the tab row from a list of
 * entries and selects the first tab, which runs select and so the listener. The listener must be
 * set before setBars if the first tab is to be reported. setManager must come before the first
 * switchContent, which otherwise has no FragmentManager. select and switchContent share no state:
 * select only marks tabs and reports, and the host decides which fragment to pass.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.BigCarBottomBarEntity;

import java.util.List;

/**
 * The home screen's frame: the content area on top (child 0), a divider line (child 1) and the row
 * of tabs (child 2). Tapping a tab marks it and reports its position; the host then puts that
 * tab's fragment in the content area with switchContent.
 */
public class BigCarBottomTabBar extends LinearLayout {

    /**
     * Holds the tab fragments; its generated id is the container that switchContent adds them to.
     */
    private FrameLayout content;
    private LinearLayout tabRow;
    private FragmentManager manager;
    private OnSelectListener onSelectListener;
    private List<BigCarBottomBarEntity> bars;
    private Fragment current;
    /**
     * Index of the marked tab; -1 means none, so any first select call goes through.
     */
    private int selected = -1;

    public BigCarBottomTabBar(Context context) {
        this(context, null);
    }

    public BigCarBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        // Height 0 with weight 1 lets the content take whatever height the divider and tab row
        // leave.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        View divider = new View(context);
        divider.setBackgroundColor(getResources().getColor(R.color.grgray));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Builds one tab per entry, in list order, and selects the first.
     */
    public void setBars(List<BigCarBottomBarEntity> bars) {
        // Kept, not copied, because select reads icons from it by the same index as the tab views.
        this.bars = bars;
        tabRow.removeAllViews();
        for (int i = 0; i < bars.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(bars.get(i).getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reset so select(0) is not skipped when the first tab was already marked, as on a second
        // setBars call.
        selected = -1;
        if (!bars.isEmpty()) {
            select(0);
        }
    }

    /**
     * Marks the tab at position and tells the listener; selecting the shown tab again does nothing.
     */
    public void select(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        // Tab i pairs with bars.get(i) because setBars built one tab per entry in order; a
        // position outside them marks no tab but is still reported.
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabRow.getChildAt(i);
            BigCarBottomBarEntity bar = bars.get(i);
            boolean on = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? bar.getSelectedIcon() : bar.getNormalIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(on ? getResources().getColor(R.color.color_bigcar) : Color.GRAY);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    /**
     * Shows fragment in the content area: the one shown before is hidden, not removed, so each tab
     * keeps its state.
     */
    public void switchContent(Fragment fragment) {
        // Identity check: passing the fragment already shown commits nothing.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment added earlier is only shown again, so it is never added twice to the
        // container.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(content.getId(), fragment);
        }
        // Allows the commit even after the activity saved its state, where a plain commit would
        // throw; such a change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        // Set at once although the commit runs later, so a quick second call compares against this
        // fragment.
        current = fragment;
    }

    /**
     * Converts dp to pixels and truncates; for example, 56 dp at density 3.0 gives 168 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
