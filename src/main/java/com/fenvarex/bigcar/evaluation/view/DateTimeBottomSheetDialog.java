/*
 * Lets the user pick a date and time on a WheelDateTimePicker at the bottom of the screen and
 * hands the picked value to an OnDateTimeSubmitListener. onCreate inflates the layout, and then
 * three steps run in order. initUI finds the views, setDateTimePicker loads the initial value and
 * the year range into the wheels, and setOkAndCloseAction wires the two buttons. The order matters
 * because the last two steps use the views that initUI finds. lastSelectedDateTime is the state
 * they share: it starts as the constructor's date or the current time, each wheel change
 * overwrites it, and the OK button delivers it.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.wheelpicker.widgets.WheelDateTimePicker;

import java.util.Calendar;
import java.util.Date;

public class DateTimeBottomSheetDialog extends Dialog {
    private Context context;
    private Date defaultDateTime;
    private TextView btnClose;
    private TextView btnOk;
    private OnDateTimeSubmitListener mOnDateTimeSubmitListener;
    /**
     * Field initializers run before the constructor body while defaultDateTime is still null, so
     * this starts null. Only the constructors taking a Date replace it, and setDateTimePicker
     * falls back to the current time when it is null.
     */
    private Date lastSelectedDateTime=defaultDateTime;
    private WheelDateTimePicker dateTimePicker;
    private boolean showSecond=false;
    private boolean onlyShowDate=false;
    /**
     * -1 means setYearStart is never called, so the picker keeps whatever start year it already
     * has.
     */
    private int startYear=-1;

    public DateTimeBottomSheetDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Each Date-taking constructor stores the date as both the default and the value that OK
     * returns before any scrolling.
     */
    public DateTimeBottomSheetDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, Date dateTime, int startYear) {
        super(context, themeResId);
        this.context=context;
        this.defaultDateTime=dateTime;
        this.lastSelectedDateTime=dateTime;
        this.startYear=startYear;
    }
    public DateTimeBottomSheetDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, Date dateTime, boolean showSecond, int startYear) {
        super(context, themeResId);
        this.context=context;
        this.defaultDateTime=dateTime;
        this.lastSelectedDateTime=dateTime;
        this.showSecond=showSecond;
        this.startYear=startYear;
    }
    public DateTimeBottomSheetDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, Date dateTime, boolean showSecond, boolean onlyShowDate, int startYear) {
        super(context, themeResId);
        this.context=context;
        this.defaultDateTime=dateTime;
        this.lastSelectedDateTime=dateTime;
        this.showSecond=showSecond;
        this.onlyShowDate=onlyShowDate;
        this.startYear=startYear;
    }

    protected DateTimeBottomSheetDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    public void setOnDateTimeSubmitListener(OnDateTimeSubmitListener onDateTimeSubmitListener){
        this.mOnDateTimeSubmitListener=onDateTimeSubmitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity= Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setContentView(R.layout.layout_common_datetime_bottom_dialog);
        initUI();
        // setDateTimePicker needs the picker that initUI looked up. setOkAndCloseAction needs the
        // two buttons.
        setDateTimePicker();
        setOkAndCloseAction();
    }
    private void initUI(){
        btnClose=findViewById(R.id.btnClose);
        btnOk=findViewById(R.id.btnOk);
        dateTimePicker=findViewById(R.id.dateTimePicker);
    }
    private void setDateTimePicker(){
        Calendar calendar=Calendar.getInstance();
        // When no date was supplied, the current time becomes both the wheel position and the
        // value OK returns if the user never scrolls.
        if (lastSelectedDateTime==null) lastSelectedDateTime=calendar.getTime();
        calendar.setTime(lastSelectedDateTime);
        dateTimePicker.setSelectedYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, while the picker takes 1 to 12, so March (2) is set as
        // 3.
        dateTimePicker.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
        dateTimePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
        dateTimePicker.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
        dateTimePicker.setSelectedMinute(calendar.get(Calendar.MINUTE));
        if (startYear!=-1)dateTimePicker.setYearStart(startYear);
        // onlyShowDate takes precedence. When it is true, showSecond is never passed to the picker
        // and the seconds wheel is not positioned.
        if (onlyShowDate){
            dateTimePicker.onlyShowDate(onlyShowDate);
        }else{
            dateTimePicker.showSecond(showSecond);
            if (showSecond){
                dateTimePicker.setSelectedSecond(calendar.get(Calendar.SECOND));
            }
        }
        // The upper year bound is always the current year, so with startYear set, the year wheel
        // runs from startYear to the current year.
        Calendar end=Calendar.getInstance();
        dateTimePicker.setYearEnd(end.get(Calendar.YEAR));

        dateTimePicker.setOnDateTimeSelectedListener(new WheelDateTimePicker.OnDateTimeSelectedListener() {
            @Override
            public void onDateTimeSelected(WheelDateTimePicker picker, Date dateTime) {
                // Only the latest value is kept, and nothing reaches the listener until OK is
                // pressed.
                lastSelectedDateTime=dateTime;
            }
        });
        dateTimePicker.setAtmospheric(true);
        dateTimePicker.setCurved(true);

        dateTimePicker.setItemTextColor(context.getResources().getColor(R.color.grgray));
        // getDimension returns pixels as a float, and the cast drops the fraction, so 15.75
        // becomes 15.
        dateTimePicker.setItemTextSize((int) context.getResources().getDimension(R.dimen.textstyle_level1));
        dateTimePicker.setSelectedItemTextColor(Color.BLACK);
    }
    private void setOkAndCloseAction(){
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without calling the listener, so the caller keeps its previous
                // value.
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK reports lastSelectedDateTime and then dismisses. Without a listener, it only
                // closes.
                if (mOnDateTimeSubmitListener!=null){
                    mOnDateTimeSubmitListener.onClick(lastSelectedDateTime);
                }
                dismiss();
            }
        });
    }
    public interface OnDateTimeSubmitListener{
        void onClick(Date lastSelectedDateTime);
    }
}
