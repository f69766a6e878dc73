package com.fenvarex.bigcar.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenvarex.bigcar.R;

import java.util.Calendar;

/**
 * A dialog to pick a date, and with setCanShowPreciseTime also an hour and minute, between a
 * begin and an end time given as "yyyy-MM-dd HH:mm". Each wheel offers only the values that keep
 * the choice inside that range. Confirm hands the chosen time to the callback in milliseconds.
 */
public class CustomDatePicker implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private final Calendar mSelectedTime = Calendar.getInstance();
    private boolean mCanDialogShow;

    private Dialog mPickerDialog;
    private NumberPicker mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute;
    private TextView mTvHourUnit, mTvMinuteUnit;

    private boolean mCanShowPreciseTime;
    private boolean mScrollLoop = true;

    /**
     * @param beginDateStr the earliest time that can be picked, "yyyy-MM-dd HH:mm"
     * @param endDateStr   the latest time that can be picked, "yyyy-MM-dd HH:mm"
     */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        mContext = context;
        mCallback = callback;
        mBeginTime.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr, true));
        mEndTime.setTimeInMillis(DateFormatUtils.str2Long(endDateStr, true));
        // With an empty or reversed range there is nothing to pick, and show does nothing.
        mCanDialogShow = mBeginTime.getTimeInMillis() < mEndTime.getTimeInMillis();
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.progress_dialog);
        mPickerDialog.setContentView(R.layout.dialog_date_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mDpvYear = (NumberPicker) mPickerDialog.findViewById(R.id.dpv_year);
        mDpvMonth = (NumberPicker) mPickerDialog.findViewById(R.id.dpv_month);
        mDpvDay = (NumberPicker) mPickerDialog.findViewById(R.id.dpv_day);
        mDpvHour = (NumberPicker) mPickerDialog.findViewById(R.id.dpv_hour);
        mDpvMinute = (NumberPicker) mPickerDialog.findViewById(R.id.dpv_minute);
        mTvHourUnit = (TextView) mPickerDialog.findViewById(R.id.tv_hour_unit);
        mTvMinuteUnit = (TextView) mPickerDialog.findViewById(R.id.tv_minute_unit);
        for (NumberPicker picker : new NumberPicker[]{mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(this);
        }
        setCanShowPreciseTime(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm && mCallback != null) {
            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
        }
        mPickerDialog.dismiss();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == mDpvYear) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
            mSelectedTime.set(Calendar.YEAR, newVal);
        } else if (picker == mDpvMonth) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
            mSelectedTime.set(Calendar.MONTH, newVal - 1);
        } else if (picker == mDpvDay) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, newVal);
        } else if (picker == mDpvHour) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, newVal);
        } else if (picker == mDpvMinute) {
            mSelectedTime.set(Calendar.MINUTE, newVal);
        }
        // The day was set to 1 above so that a change of month never rolls over (31 March to
        // February); the day wheel then puts back the nearest day the new month has.
        if (picker == mDpvYear || picker == mDpvMonth) {
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(mDpvDay.getValue(), mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refreshWheels();
    }

    /**
     * Opens the picker at the time in dateStr (in the picker's pattern). Text that is not a time,
     * or a time outside the range, opens it at the nearest end of the range.
     */
    public void show(String dateStr) {
        if (!mCanDialogShow) {
            return;
        }
        long time = DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime);
        if (time <= 0) {
            time = mBeginTime.getTimeInMillis();
        }
        mSelectedTime.setTimeInMillis(time);
        mSelectedTime.set(Calendar.SECOND, 0);
        mSelectedTime.set(Calendar.MILLISECOND, 0);
        refreshWheels();
        mPickerDialog.show();
    }

    /**
     * Sets each wheel's range from the begin and end time and the wheels above it, keeps the
     * chosen time inside the range, and shows it.
     */
    private void refreshWheels() {
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        boolean atBegin = true;
        boolean atEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        NumberPicker[] pickers = {mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Months are 0-based in Calendar and 1-based on the wheel.
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = atBegin ? mBeginTime.get(field) : mSelectedTime.getActualMinimum(field);
            int max = atEnd ? mEndTime.get(field) : mSelectedTime.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, mSelectedTime.get(field)));
            mSelectedTime.set(field, value);
            pickers[i].setMinValue(min + shift);
            pickers[i].setMaxValue(max + shift);
            pickers[i].setValue(value + shift);
            pickers[i].setWrapSelectorWheel(mScrollLoop);
            atBegin = atBegin && value == mBeginTime.get(field);
            atEnd = atEnd && value == mEndTime.get(field);
        }
    }

    /**
     * 允许点击屏幕或物理返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
        mPickerDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 是否显示时和分: with false only the date is picked, and show reads "yyyy-MM-dd".
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mDpvHour.setVisibility(visibility);
        mTvHourUnit.setVisibility(visibility);
        mDpvMinute.setVisibility(visibility);
        mTvMinuteUnit.setVisibility(visibility);
    }

    /**
     * 是否允许循环滚动: whether a wheel goes round from its last value to its first.
     */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
    }

    /**
     * 是否允许动画: whether the dialog slides in and out.
     */
    public void setCanShowAnim(boolean canShowAnim) {
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
        }
    }
}
