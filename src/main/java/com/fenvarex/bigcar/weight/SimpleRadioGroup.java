/*
 * A LinearLayout that keeps at most one child SimpleButton selected, tracking it by view id in
 * selectedId, where -1 means none. Each child added gets an id if it lacks one and gets the
 * group's internal listener. When a tap selects a button, that listener clears the previous
 * button, marks the new one and notifies the group's listener. Programmatic selection goes through
 * setSelectedStateForView, which briefly enables toggling to force the state, then leaves the
 * chosen button locked against taps.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SimpleRadioGroup extends LinearLayout {
    private OnSelectedChangeListener onSelectedChangeListener;

    private int selectedId = -1;

    public SimpleRadioGroup(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (selectedId != -1) select(selectedId);
    }

    private SimpleButton.OnSelectedChangeListener onChildSelectedChangeListener = new OnButtonSelectedChangeListener();

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Ids are required because selection is stored and looked up by view id.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }

        super.addView(child, index, params);

        if (child instanceof SimpleButton) {
            SimpleButton button = ((SimpleButton) child);

            button.setOnSelectedChangeListener(onChildSelectedChangeListener);
            // A child added already selected becomes the group's selection and deselects any
            // earlier one.
            if (button.isSelected()) select(button.getId());
        }
    }

    public void select(int id) {
        // Selecting the current id again does nothing, and select(-1) clears the selection.
        if (id != -1 && id == selectedId) return;

        if (selectedId != -1) setSelectedStateForView(selectedId, false);
        if (id != -1) setSelectedStateForView(id, true);

        setSelectedId(id);
    }

    private void setSelectedId(int id) {
        selectedId = id;
        // The listener fires on every change, including clearing to -1.
        if (onSelectedChangeListener != null)
            onSelectedChangeListener.onSelectedChanged(this, selectedId);
    }

    private void setSelectedStateForView(int selectedId, boolean selected) {
        SimpleButton button = (SimpleButton) findViewById(selectedId);
        if (button != null) {
            // The button is unlocked, set with isLogicCall false so it does not call back, then
            // locked if selected. For example, choosing B while A is selected leaves A deselected
            // and tappable, and B selected with toggleEnable false.
            button.setToggleEnable(true);
            button.setSelected(selected, false);
            button.setToggleEnable(!selected);
        }
    }

    public void setSelectedIndex(int index) {
        View view = getChildAt(index);
        // An index out of range makes getChildAt return null, which clears the selection.
        select(view != null ? view.getId() : -1);
    }

    public int getSelectedIndex() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);

            if (view != null && view.getId() == selectedId) {
                return i;
            }
        }

        return -1;
    }

    public SimpleButton getSelectedItem() {
        return (SimpleButton) findViewById(selectedId);
    }

    public void setItemEnabled(int index, boolean enabled) {
        SimpleButton child = (SimpleButton) getChildAt(index);
        if (child != null) {
            // setSelectedStateForView rewrites toggleEnable, so this lasts only until that child's
            // selection next changes.
            child.setToggleEnable(enabled);
        }
    }

    private class OnButtonSelectedChangeListener implements SimpleButton.OnSelectedChangeListener {

        @Override
        public void onSelectedChanged(SimpleButton button, boolean selected) {
            final int id = button.getId();

            // The previous button is cleared first. For example, tapping B while A is selected
            // turns A off, turns B on and stores B's id.
            if (selectedId != -1) setSelectedStateForView(selectedId, false);

            if (selected) {
                setSelectedStateForView(id, true);
                setSelectedId(id);
            } else if (id == selectedId) {
                setSelectedId(-1);
            }
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        onSelectedChangeListener = listener;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChanged(SimpleRadioGroup group, int selectedId);
    }
}
