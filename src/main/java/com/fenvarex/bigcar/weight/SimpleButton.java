/*
 * A Button whose background is a two-state StateListDrawable, where index 0 is the unpressed
 * drawable and index 1 the pressed one. The drawables come from two drawable resources, from one
 * resource with a dimmed copy for pressed, or from two rounded-rectangle color shapes. In toggle
 * mode the button takes every touch event, flips a selected flag when the finger lifts, and the
 * overridden selectDrawable makes the background follow that flag instead of the press state. A
 * selection change also swaps the text color, and a tap-driven change notifies the listener that
 * SimpleRadioGroup installs. Selection changes are ignored unless both toggleButton and
 * toggleEnable are true.
 */
package com.fenvarex.bigcar.weight;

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

import java.util.Arrays;

public class SimpleButton extends Button {
    /**
     * When true, touches toggle the selected flag instead of running the normal Button click and
     * press handling.
     */
    private boolean toggleButton;
    private boolean toggleEnable;
    /**
     * Holds the toggle state; isSelected returns this field, and super.setSelected is never
     * called.
     */
    private boolean selected;

    /**
     * Set when only a normal bitmap resource is given; nothing in this class sets it back to
     * false.
     */
    private boolean singleBitmapMode;

    private float cornerRadius;
    private int normalColor;
    private int pressedColor;
    private int textColorNormal;
    private int textColorPressed;

    private int normalBitmapId;
    private int pressedBitmapId;

    private OnSelectedChangeListener onSelectedChangeListener;

    /**
     * The field initializer runs before the constructor body, so a drawable already exists before
     * updateButtonBackground replaces it.
     */
    private StateListDrawable stateListDrawable = createStateListDrawable();

    private StateListDrawable createStateListDrawable() {
        return new StateListDrawable() {
        @Override
        public boolean selectDrawable(int index) {
            // In toggle mode the requested index is replaced; for example, a press asks for index
            // 1, but an unselected toggle button still shows index 0.
            index = toggleButton ? (selected ? 1 : 0) : index;

            if (singleBitmapMode) {
                // Both states share one bitmap resource, so the alpha is applied to the whole
                // drawable: 77 of 255 for index 1 and full 255 for index 0.
                setAlpha(index == 1 ? 77/*30%*/ : 255);
            }

            return super.selectDrawable(index);
        }
        };
    }

    public SimpleButton(Context context) {
        this(context, null);
    }

    public SimpleButton(Context context,
                        AttributeSet attrs) {
        //Send the defStyleAttr as textViewStyle to take the default
        //style Android uses for text views.
        super(context, attrs, android.R.attr.textViewStyle);

        // Values are read by position in the R.styleable.SimpleButton array, so these indices must
        // match the order the attributes are declared in.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.SimpleButton);
        cornerRadius = a.getDimension(4, 0);
        normalColor = a.getColor(2, 0xffffff);
        pressedColor = a.getColor(3, 0x800169ca);
        normalBitmapId = a.getResourceId(0, 0);
        pressedBitmapId = a.getResourceId(1, 0);
        toggleButton = a.getBoolean(8, false);
        toggleEnable = a.getBoolean(9, false);
        selected = a.getBoolean(5, false);
        textColorNormal = a.getColor(6, Color.BLACK);
        textColorPressed = a.getColor(7, Color.WHITE);

        // The TypedArray must not be used after recycle, so every value is copied into a field
        // first.
        a.recycle();

        // The background is built last because it reads the colors, radius and resource ids set
        // above.
        updateButtonBackground();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Inside a SimpleRadioGroup, a button that is already selected is locked so tapping it
        // cannot deselect it; the group unlocks it when another option is chosen.
        if (changed && selected && getParent() instanceof SimpleRadioGroup) {
            toggleEnable = false;
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Only the three color setters call this; the new bitmap ids and text colors are used the next
     * time it runs.
     */
    public void updateButtonBackground() {
        Drawable normalDrawable;
        Drawable pressedDrawable;

        // A resource id of 0 means none was given, which selects the color-shape branch.
        if (normalBitmapId != 0) {
            normalDrawable = getResources().getDrawable(normalBitmapId);

            if (pressedBitmapId != 0) {
                pressedDrawable = getResources().getDrawable(pressedBitmapId);
            } else {
                singleBitmapMode = true;
                int alpha = 77/*30%*/;
                pressedDrawable = getResources().getDrawable(normalBitmapId);
                pressedDrawable.setAlpha(alpha);
                pressedDrawable.setDither(true);
            }
        } else {
            // Both states use the same shape geometry and differ only in their paint color.
            RoundRectShape roundRectShape = createRoundRectShape(cornerRadius);

            ShapeDrawable normal = new ShapeDrawable(roundRectShape);
            normal.setDither(true);
            normal.getPaint().setColor(normalColor);

            ShapeDrawable pressed = new ShapeDrawable(roundRectShape);
            pressed.setDither(true);
            pressed.getPaint().setColor(pressedColor);

            normalDrawable = normal;
            pressedDrawable = pressed;
        }

        // Each call starts from a fresh drawable, so the unpressed drawable lands at index 0 and
        // the pressed one at index 1, which selectDrawable above depends on.
        stateListDrawable = createStateListDrawable();
        // A negated state matches any state set without that state, so the entries cover unpressed
        // and pressed.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

        final int version = Build.VERSION.SDK_INT;
        // setBackground exists only from API 16 (JELLY_BEAN); older devices use
        // setBackgroundDrawable.
        if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(stateListDrawable);
        } else {
            setBackgroundDrawable(stateListDrawable);
        }

        // This reapplies the stored selection so the new drawable shows the right index and text
        // color; it does nothing unless toggling is on and enabled.
        setSelected(selected);
    }

    private RoundRectShape createRoundRectShape(float radius) {
        final float[] outerRadii = new float[8];
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // filling all of them gives equal corners.
        Arrays.fill(outerRadii, radius);

        return new RoundRectShape(outerRadii, null, null);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button consumes every event, so it gets no click or press feedback.
        if (!isEnabled()) return true;

        int action = event.getAction();

        if (toggleButton) {
            // For example, with selected false and toggleEnable true, ACTION_UP calls
            // setSelected(true, true): the background goes to index 1, the text turns
            // textColorPressed, and the listener fires.
            if (toggleEnable && action == MotionEvent.ACTION_UP) {
                setSelected(!selected, true);
            }

            // Every touch event is consumed in toggle mode, so the superclass click and press
            // handling never runs.
            return true;
        }

        return super.onTouchEvent(event);
    }

    public void setBackgroundNormalColor(int color) {
        normalColor = color;
        updateButtonBackground();
    }

    public void setBackgroundPressedColor(int color) {
        pressedColor = color;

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

    public void setToggleButton(boolean isToggle) {
        toggleButton = isToggle;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Calls from outside pass isLogicCall false, so they never notify the listener.
        setSelected(selected, false);
    }

    public void setSelected(boolean selected, boolean isLogicCall) {
        if (!toggleButton || !toggleEnable) return;

        this.selected = selected;

        // The index passed here is remapped by the selectDrawable override anyway.
        stateListDrawable.selectDrawable(selected ? 1 : 0);

        setTextColor(selected ? textColorPressed : textColorNormal);

        // Only tap-driven changes notify the listener; SimpleRadioGroup sets state with false, so
        // its updates do not call back into it.
        if (isLogicCall && onSelectedChangeListener != null) {
            onSelectedChangeListener.onSelectedChanged(this, selected);
        }
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        onSelectedChangeListener = listener;
    }

    /**
     * The value is stored only; it shows on the next setSelected call.
     */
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
        void onSelectedChanged(SimpleButton button, boolean selected);
    }
}
