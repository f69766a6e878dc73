/*
 * Each wheel is a platform NumberPicker that the wheel helper adds to this row, so the wheels sit
 * left to right in the order they are built. Year and month changes, whether from the user or the
 * setters, resize the day wheel through updateDays. getCurrentDateTime reads all wheels back into
 * one Date. Only user turns reach the listener, since NumberPicker.setValue does not fire its
 * change listener. The style setters act on all six wheels, hidden ones included.
 */
package com.fenvarex.wheelpicker.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A row of wheels for year, month, day, hour, minute and (optionally) second. Months are 1-12 and
 * hours 0-23; the day wheel follows the length of the chosen month. Every change of a wheel
 * reports the whole date-time to the listener.
 */
public class WheelDateTimePicker extends LinearLayout {

    private final NumberPicker year, month, day, hour, minute, second;
    private OnDateTimeSelectedListener listener;

    public WheelDateTimePicker(Context context) {
        this(context, null);
    }

    public WheelDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        // Years run from 1970 to the current year and start on the current year; setYearStart and
        // setYearEnd change the range.
        year = wheel(1970, now.get(Calendar.YEAR), now.get(Calendar.YEAR));
        // Calendar counts months from 0, so 1 is added; January shows as 1.
        month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        // The day wheel starts sized to the current month.
        day = wheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        hour = wheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel(0, 59, now.get(Calendar.MINUTE));
        second = wheel(0, 59, now.get(Calendar.SECOND));
        second.setVisibility(GONE);
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Keeps the wheel's text box from taking focus, so a tap turns the wheel instead of
        // opening the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Resizes the day wheel first, so the reported date already has a valid day; a
                // turn of any wheel runs this, including hour or minute turns, which leave the
                // month length unchanged.
                updateDays();
                if (listener != null) {
                    listener.onDateTimeSelected(WheelDateTimePicker.this, getCurrentDateTime());
                }
            }
        });
        // Equal weights give every shown wheel the same width.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Keeps the day wheel within the chosen month (28 to 31 days).
     */
    private void updateDays() {
        // clear() drops the current time and day, so only the year and month, with day 1, decide
        // the result; for example, 2024 with month 2 gives 29, and 2023 gives 28.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        // NumberPicker.setMaxValue lowers a value above the new maximum, so day 31 becomes 28 when
        // February 2023 is chosen.
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public Date getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        // Cleared so milliseconds are zero and no field keeps the current time; the Date uses the
        // default time zone.
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue(),
                second.getVisibility() == VISIBLE ? second.getValue() : 0);
        return c.getTime();
    }

    public void setSelectedYear(int value) {
        year.setValue(value);
        updateDays();
    }

    public void setSelectedMonth(int value) {
        month.setValue(value);
        updateDays();
    }

    /**
     * Does not call updateDays; the day range stays as the year and month last set it.
     */
    public void setSelectedDay(int value) {
        day.setValue(value);
    }

    public void setSelectedHour(int value) {
        hour.setValue(value);
    }

    public void setSelectedMinute(int value) {
        minute.setValue(value);
    }

    public void setSelectedSecond(int value) {
        second.setValue(value);
    }

    /**
     * Raising the minimum can push the year value up, which can change February's length; hence
     * updateDays.
     */
    public void setYearStart(int start) {
        year.setMinValue(start);
        updateDays();
    }

    public void setYearEnd(int end) {
        year.setMaxValue(end);
        updateDays();
    }

    /**
     * Only year, month and day: the time wheels are hidden.
     */
    public void onlyShowDate(boolean onlyDate) {
        // Showing the time wheels again leaves the second wheel as it was; showSecond controls it
        // on its own.
        int visibility = onlyDate ? GONE : VISIBLE;
        hour.setVisibility(visibility);
        minute.setVisibility(visibility);
        if (onlyDate) {
            second.setVisibility(GONE);
        }
    }

    public void showSecond(boolean show) {
        second.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnDateTimeSelectedListener(OnDateTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Items away from the centre fade out.
     */
    public void setAtmospheric(boolean atmospheric) {
        // Covers hidden wheels as well, so the setting holds when they are shown later.
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute, second}) {
            picker.setVerticalFadingEdgeEnabled(atmospheric);
        }
    }

    /**
     * The platform wheels always turn as a drum; there is nothing to switch.
     */
    public void setCurved(boolean curved) {
    }

    /**
     * The platform wheels draw every item in one colour, the selected item's (see
     * setSelectedItemTextColor), fading those away from the centre.
     */
    public void setItemTextColor(int color) {
    }

    public void setItemTextSize(int size) {
        // NumberPicker.setTextSize exists from Android 10 (API 29) on, and below that the size is
        // left unchanged; the size is in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute, second}) {
                picker.setTextSize(size);
            }
        }
    }

    public void setSelectedItemTextColor(int color) {
        // Same API limit as setItemTextSize; one colour serves every item of each wheel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute, second}) {
                picker.setTextColor(color);
            }
        }
    }

    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(WheelDateTimePicker picker, Date dateTime);
    }
}
