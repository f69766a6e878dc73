/*
 * Keeps the chosen filter values in fields until search hands them to the listener. The date
 * pickers and the type selector each write to one of these fields and to the text view that shows
 * it. Reset writes the fields and the texts back to their empty state. Neither search nor reset
 * closes the dialog.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.utils.Contants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Bottom filter of the notification lists: title keyword, start and end date and notification
 * type. Search hands them to OnSearchListener (dates as yyyy-MM-dd, "" when not chosen, type null
 * when not chosen); reset clears them. The same filters serve the initiated and the received
 * list.
 */
public class NotifyFilterDialog extends Dialog {

    private MyBaseActivity activity;
    private OnSearchListener onSearchListener;
    /**
     * Pads day and month to two digits, so the strings sort and compare in date order.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private CustomEditText etTitle;
    private TextView tvStartTime, tvEndTime, tvNotifyType;
    /**
     * Stays "" until a start date is picked, and reset sets it back to "".
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Stays null until a type is tapped. Once tapped it holds the tapped model itself, including
     * the code 0 "all" entry.
     */
    private TollStateModel selectedType;
    /**
     * Built on the first type tap and then reused, so its choices are made only once per dialog.
     */
    private CustomStateSelectorDialog typeSelector;

    public NotifyFilterDialog(@NonNull Context context, int themeResId, MyBaseActivity activity,
                              OnSearchListener onSearchListener, String pageType) {
        super(context, themeResId);
        this.activity = activity;
        this.onSearchListener = onSearchListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Removing the decor background lets the layout's own background show edge to edge.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and wrap height with bottom gravity make the window sit as a sheet along the
        // bottom edge.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        setContentView(R.layout.layout_notify_filter_dialog);

        etTitle = findViewById(R.id.et_title);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvNotifyType = findViewById(R.id.tv_notify_type);

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(true);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(false);
            }
        });
        tvNotifyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType();
            }
        });
        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the fields that search sends as well as their labels. The type selector
                // keeps its list as it was built.
                etTitle.setText("");
                startTime = "";
                endTime = "";
                selectedType = null;
                tvStartTime.setText(R.string.choose_start_time);
                tvEndTime.setText(R.string.choose_end_time);
                tvNotifyType.setText(R.string.choose_notify_type);
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchListener != null) {
                    // The title is trimmed, so a keyword of only spaces is sent as "".
                    onSearchListener.onClick(etTitle.getText().toString().trim(), startTime, endTime, selectedType);
                }
            }
        });
    }

    /**
     * start chooses which of the two fields and labels the picked day goes to. A new picker is
     * built on each tap, opening on the current time.
     */
    private void pickDate(final boolean start) {
        DateTimeBottomSheetDialog dateDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog,
                new Date(), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
        dateDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
            @Override
            public void onClick(Date date) {
                String day = dateFormat.format(date);
                if (start) {
                    startTime = day;
                    tvStartTime.setText(day);
                } else {
                    endTime = day;
                    tvEndTime.setText(day);
                }
            }
        });
        dateDialog.show();
    }

    /**
     * The types the lists know: all (code 0, sent as no type), general tasks (1) and supervision
     * tasks (2).
     */
    private void chooseType() {
        if (typeSelector == null) {
            ArrayList<TollStateModel> types = new ArrayList<>();
            String[] names = {"全部", "一般性任务", "督导性任务"};
            // Each entry's code is its index in names, so "全部" gets 0, "一般性任务" 1 and "督导性任务" 2.
            for (int code = 0; code < names.length; code++) {
                TollStateModel model = new TollStateModel();
                model.setValue(names[code]);
                model.setCode(code);
                types.add(model);
            }
            typeSelector = new CustomStateSelectorDialog(activity, R.style.BottomSheetDialog, types);
            typeSelector.setOnItemClickListener(new CustomStateSelectorDialog.ItemClickListener() {
                @Override
                public void onClick(TollStateModel model) {
                    selectedType = model;
                    tvNotifyType.setText(model.getValue());
                }
            });
        }
        typeSelector.show();
    }

    public interface OnSearchListener {
        void onClick(String title, String startTime, String endTime, TollStateModel typeCode);
    }
}
