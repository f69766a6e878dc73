/*
 * Builds a Button whose background is a StateListDrawable from one of three sources: two drawable
 * resources, one resource dimmed for the pressed state, or two rounded-rectangle color shapes. The
 * button can also act as a toggle with its own selected state. The constructor reads the
 * attributes, and updateButtonBackground assembles the drawable. The color setters rebuild the
 * background at once, while the bitmap-id and text-color setters only store values for the next
 * rebuild or selection change. In toggle mode touches are consumed and ACTION_UP flips the
 * selection through setSelected. setSelected picks drawable index 1 or 0, swaps the text color and
 * can notify the listener, but only while both toggleButton and toggleEnable are true.
 */
package com.fenvarex.bigcar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.SimpleRadioGroup;

import java.util.Arrays;

/**
 * 功能: 简单按钮控件
 */
public class SimpleButton extends Button {

    private float cornerRadius;

    private int normalColor;
    private int pressedColor;

    private int normalBitmapId;
    private int pressedBitmapId;

    private boolean toggleButton;
    private boolean toggleEnable;

    /**
     * Kept in this class rather than in View's selected state; isSelected and setSelected are
     * overridden to use it.
     */
    private boolean selected;
    private boolean singleBitmapMode;

    private int textColorNormal;
    private int textColorPressed;

    private SimpleButton.OnSelectedChangeListener onSelectedChangeListener;
    /**
     * Replaced by a fresh instance on every updateButtonBackground call.
     */
    private StateListDrawable stateListDrawable = createStateListDrawable();

    /**
     * In toggle mode, any index asked for by a pressed-state change is replaced with the selection
     * (1 when selected, 0 otherwise), so pressing cannot override the toggled look. In
     * single-bitmap mode, index 1 drops the whole container's alpha to 0x4D and index 0 restores
     * 0xFF. The indices follow addState order: 0 is not pressed and 1 is pressed.
     */
    private StateListDrawable createStateListDrawable() {
        return new StateListDrawable() {
            @Override
            public boolean selectDrawable(int index) {
                if (toggleButton) {
                    index = selected ? 1 : 0;
                }
                if (singleBitmapMode) {
                    setAlpha(index == 1 ? 0x4D : 0xFF);
                }
                return super.selectDrawable(index);
            }
        };
    }

    public SimpleButton(Context context) {
        this(context, null);
    }

    public SimpleButton(Context context, AttributeSet attrs) {
        // The default style attribute is textViewStyle rather than buttonStyle, so the background
        // comes from updateButtonBackground.
        super(context, attrs, android.R.attr.textViewStyle);

        // Entries are read by raw index, so each index must match the position of the intended
        // attribute in R.styleable.SimpleButton.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleButton);
        {
            cornerRadius = typedArray.getDimension(4, 0);
            normalColor = typedArray.getColor(2, 0x00FFFFFF);
            pressedColor = typedArray.getColor(3, 0x800169CA);

            normalBitmapId = typedArray.getResourceId(0, 0);
            pressedBitmapId = typedArray.getResourceId(1, 0);

            toggleButton = typedArray.getBoolean(8, false);
            toggleEnable = typedArray.getBoolean(9, false);

            selected = typedArray.getBoolean(5, false);

            textColorNormal = typedArray.getColor(6, Color.BLACK);
            textColorPressed = typedArray.getColor(7, Color.WHITE);
        }
        typedArray.recycle();

        // Runs after every attribute is read, and also applies the initial selected state through
        // setSelected.
        updateButtonBackground();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A selected button inside a SimpleRadioGroup has toggling turned off. Taps and
        // setSelected then leave it selected until setToggleEnable(true) is called again.
        if (changed && selected && getParent() instanceof SimpleRadioGroup) {
            toggleEnable = false;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void updateButtonBackground() {

        Drawable normalDrawable, pressedDrawable;

        // A normal bitmap id chooses the image modes; a second id gives a separate pressed image,
        // and without one the same image is dimmed.
        if (normalBitmapId != 0) {

            normalDrawable = getResources().getDrawable(normalBitmapId);

            if (pressedBitmapId != 0) {

                pressedDrawable = getResources().getDrawable(pressedBitmapId);

            } else {

                // Never reset to false here, so single-bitmap dimming stays active even if a
                // pressed id is set later.
                singleBitmapMode = true;
                pressedDrawable = getResources().getDrawable(normalBitmapId);
                pressedDrawable.setAlpha(0x4D);
                pressedDrawable.setDither(true);

            }

        } else {

            // Both color shapes share one RoundRectShape and differ only in paint color.
            RoundRectShape roundRectShape = createRoundRectShape(cornerRadius);

            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.setDither(true);
            shapeDrawable.getPaint().setColor(normalColor);
            normalDrawable = shapeDrawable;

            shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.setDither(true);
            shapeDrawable.getPaint().setColor(pressedColor);
            pressedDrawable = shapeDrawable;

        }

        // The non-pressed state is added first (index 0) and the pressed state second (index 1),
        // matching the indices used by selectDrawable and setSelected.
        stateListDrawable = createStateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

        // setBackground exists from API 16, so earlier versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(stateListDrawable);
        else
            setBackgroundDrawable(stateListDrawable);

        // Re-applies the stored selection to the new drawable without firing the listener, so a
        // rebuilt background keeps its toggled look.
        setSelected(selected);
    }

    private RoundRectShape createRoundRectShape(float cornerRadius) {
        // Eight values give the x and y radius of each of the four corners. The null inset and
        // inner radii make a solid rounded rectangle.
        float[] values = new float[8];
        Arrays.fill(values, cornerRadius);
        RoundRectShape roundRectShape = new RoundRectShape(values, null, null);
        return roundRectShape;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled button still consumes every touch, so no event reaches the views behind it.
        if (!isEnabled())
            return true;

        int action = event.getAction();

        // In toggle mode the event is consumed without calling super, so normal press and click
        // handling is skipped, and the selection flips only on ACTION_UP when toggleEnable is set.
        if (toggleButton) {

            if (toggleEnable && action == MotionEvent.ACTION_UP)
                setSelected(!selected, true);

            return true;

        } else
            return super.onTouchEvent(event);
    }

    public void setBackgroundNormalColor(int normalColor) {
        this.normalColor = normalColor;
        updateButtonBackground();
    }

    public void setBackgroundPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        updateButtonBackground();
    }

    public void setBackgroundColors(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        updateButtonBackground();
    }

    public boolean isToggleEnable() {
        return toggleEnable;
    }

    public void setToggleEnable(boolean toggleEnable) {
        this.toggleEnable = toggleEnable;
    }

    public boolean isToggleButton() {
        return toggleButton;
    }

    public void setToggleButton(boolean toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        setSelected(selected, false);
    }

    public void setSelected(boolean selected, boolean fireEvent) {

        // Unless both flags are true the whole call is ignored, including the field. For example,
        // a non-toggle button keeps returning its constructor value from isSelected.
        if (toggleButton && toggleEnable) {

            this.selected = selected;

            int index = selected ? 1 : 0;
            stateListDrawable.selectDrawable(index);

            setTextColor(selected ? textColorPressed : textColorNormal);

            // The listener is told only for touch-driven changes (fireEvent true), not for calls
            // through setSelected(boolean).
            if (fireEvent && onSelectedChangeListener != null)
                onSelectedChangeListener.onSelectedChanged(this, selected);
        }
    }

    public void setOnSelectedChangeListener(SimpleButton.OnSelectedChangeListener listener) {
        onSelectedChangeListener = listener;
    }

    public void setTextColorNormal(int textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public void setTextColorPressed(int textColorPressed) {
        this.textColorPressed = textColorPressed;
    }

    public void setNormalBitmapId(int normalBitmapId) {
        this.normalBitmapId = normalBitmapId;
    }

    public void setPressedBitmapId(int pressedBitmapId) {
        this.pressedBitmapId = pressedBitmapId;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChanged(SimpleButton simpleButton, boolean selected);
    }
}
