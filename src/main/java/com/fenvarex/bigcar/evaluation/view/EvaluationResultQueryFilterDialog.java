/*
 * Bottom-anchored filter sheet for querying evaluation results by start time, end time, initiating
 * unit and receiving unit. Each field is a TextView that shows a placeholder string until the user
 * picks a value. The date and unit pickers are created on the first tap of their field and reused
 * afterwards. TextWatchers show a field's clear icon whenever its text differs from the
 * placeholder, and the clear icons restore the placeholder and drop the chosen unit. Search passes
 * the two chosen OrganizationModels, which may be null, and the raw text of both time fields to
 * OnSearchListener without closing the dialog.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.MyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EvaluationResultQueryFilterDialog extends Dialog {

    private TextView tvStartTime;
    private ImageView ivStartTimeClear;
    private TextView tvEndTime;
    private ImageView ivEndTimeClear;
    private TextView chooseInitiateUnits;
    private ImageView initiateUnitsClear;
    private TextView chooseReceivingUnits;
    private ImageView receivingUnitsClear;
    private TextView search;
    private TextView cancle;

    /**
     * Minute precision (year-month-day hours:minutes, no seconds). This is the exact text that
     * ends up in the time fields and is passed to the search listener.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private String type;
    /**
     * Null means no unit is chosen. Set by the unit picker callbacks, reset by the clear buttons,
     * and passed unchanged to the search listener.
     */
    private OrganizationModel selectedInitiateUnit;
    private OrganizationModel selectedReceivingUnit;
    /**
     * Each picker is built on the first tap of its field and kept for the life of this dialog, so
     * later taps show the same instance again.
     */
    private DateTimeBottomSheetDialog startDialog;
    private DateTimeBottomSheetDialog endDialog;
    private BusinessEvaluationUnitDialog initiateUnitDialog;
    private BusinessEvaluationUnitDialog receivingUnitDialog;
    /**
     * Used only for the dp conversion in onCreate. Resources and the picker host come from
     * activity instead.
     */
    private Context context;
    private MyBaseActivity activity;
    private OnSearchListener mOnSearchListener;

    /**
     * Leaves activity and mOnSearchListener null. The click and text handlers set up in initUI
     * read activity, and only the four-argument constructor sets it.
     */
    public EvaluationResultQueryFilterDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Main constructor. It supplies the theme, the activity used for placeholder strings and
     * pickers, and the search callback.
     */
    public EvaluationResultQueryFilterDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity, OnSearchListener onSearchListener) {
        super(context, themeResId);
        this.context = context;
        this.activity=activity;
        this.mOnSearchListener=onSearchListener;
    }

    protected EvaluationResultQueryFilterDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //透明的背景
        window.getDecorView().setBackground(null);
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的大小（宽高）
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width. The height below leaves a gap at the top, and the bottom gravity keeps the
        // sheet against the lower edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT ;//整体横向宽度

        // Display height minus MyUtil.dip2px(context, 100). For example, a 2340 px tall display
        // with dip2px returning 300 gives a 2040 px sheet.
        lp.height = Resources.getSystem().getDisplayMetrics().heightPixels - MyUtil.dip2px(context, 100.0F); //屏幕高度减去100dp
        //设置对齐方式
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.activity_evaluation_result_query_filter);
        // Views exist only after setContentView, so wiring has to come after it.
        initUI();
    }

    private void initUI() {
        tvStartTime = findViewById(R.id.tv_start_time);
        ivStartTimeClear = findViewById(R.id.iv_start_time_clear);
        tvEndTime = findViewById(R.id.tv_end_time);
        ivEndTimeClear = findViewById(R.id.iv_end_time_clear);
        chooseInitiateUnits = findViewById(R.id.choose_initiate_units);
        initiateUnitsClear = findViewById(R.id.initiate_units_clear);
        chooseReceivingUnits = findViewById(R.id.choose_receiving_units);
        receivingUnitsClear = findViewById(R.id.receiving_units_clear);
        search = findViewById(R.id.search);
        cancle=findViewById(R.id.cancle);
        // Cancel only dismisses. Field text and selected units are kept, so reopening the same
        // instance shows the previous filter.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        initFilter();
    }

    private void initFilter() {
        initClearBtn();
        filterChangedListener();
        initFilterClick();
    }

    /**
     * Time fields have no separate date value; resetting the text to the placeholder is the whole
     * reset. The watchers then hide the icon.
     */
    private void initClearBtn() {
            ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvStartTime.setText(activity.getResources().getString(R.string.choose_start_time));
                }
            });
            ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvEndTime.setText(activity.getResources().getString(R.string.choose_end_time));
                }
            });
            initiateUnitsClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseInitiateUnits.setText(activity.getResources().getString(R.string.choose_initiate_units));
                    // Keeps the stored unit in step with the field text, so a cleared field sends
                    // null to search.
                    selectedInitiateUnit = null;
                }
            });
            receivingUnitsClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseReceivingUnits.setText(activity.getResources().getString(R.string.choose_receiving_units));
                    selectedReceivingUnit = null;
                }
            });
    }

    /**
     * The icon is hidden exactly when the text equals the placeholder resource. Watchers fire only
     * on changes, so the icons' first visibility comes from the layout.
     */
    private void filterChangedListener() {
        tvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The placeholder is read from resources on every change. Any other text, even
                // empty, shows the icon.
                if(editable.toString().equals(activity.getResources().getString(R.string.choose_start_time))) {
                    ivStartTimeClear.setVisibility(View.GONE);
                } else {
                    ivStartTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });
        tvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().equals(activity.getResources().getString(R.string.choose_end_time))) {
                    ivEndTimeClear.setVisibility(View.GONE);
                } else {
                    ivEndTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });
        chooseInitiateUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().equals(activity.getResources().getString(R.string.choose_initiate_units))) {
                    initiateUnitsClear.setVisibility(View.GONE);
                } else {
                    initiateUnitsClear.setVisibility(View.VISIBLE);
                }
            }
        });
        chooseReceivingUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.toString().equals(activity.getResources().getString(R.string.choose_receiving_units))) {
                    receivingUnitsClear.setVisibility(View.GONE);
                } else {
                    receivingUnitsClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // new Date() is evaluated only when the picker is first built. Reopening reuses
                // that instance rather than building a new one.
                if(startDialog == null) {
                    startDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog,  new Date(),Contants.DATE_TIME_PICKER_START_YEAR);
                    startDialog.getWindow().setGravity(Gravity.BOTTOM);
                    startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date startDate) {
                           // Setting the text fires the start-time watcher, which shows the clear
                           // icon.
                           tvStartTime.setText(dateFormat.format(startDate));
                        }
                    });
                }
                startDialog.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(endDialog == null) {
                    endDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog,  new Date(),Contants.DATE_TIME_PICKER_START_YEAR);
                    endDialog.getWindow().setGravity(Gravity.BOTTOM);
                    endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date endDate) {
                            // Same flow as the start field, but writes the end-time field.
                            tvEndTime.setText(dateFormat.format(endDate));
                        }
                    });
                }
                endDialog.show();
            }
        });
        chooseInitiateUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(initiateUnitDialog == null) {
                    // The two unit pickers are built the same way except for the type string and
                    // title passed here. The activity is given both as context and as the host.
                    initiateUnitDialog = new BusinessEvaluationUnitDialog(activity, R.style.BottomSheetDialog, "initiate", "请选择发起考评单位",activity);
                    initiateUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    initiateUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel organizationModel) {
                            // The model is kept for search, and its label goes into the field,
                            // which makes the watcher show the clear icon.
                            selectedInitiateUnit = organizationModel;
                            chooseInitiateUnits.setText(organizationModel.getLabel());
                        }
                    });
                }
                initiateUnitDialog.show();
            }
        });
        chooseReceivingUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(receivingUnitDialog == null) {
                    receivingUnitDialog = new BusinessEvaluationUnitDialog(activity, R.style.BottomSheetDialog, "receiving", "请选择接收考评单位",activity);
                    receivingUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    receivingUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel organizationModel) {
                            // Mirrors the initiating-unit callback for the receiving field.
                            selectedReceivingUnit = organizationModel;
                            chooseReceivingUnits.setText(organizationModel.getLabel());
                        }
                    });
                }
                receivingUnitDialog.show();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is validated here. An untouched time field sends its placeholder text,
                // not an empty string, so the listener must compare against choose_start_time or
                // choose_end_time. An unselected unit arrives as null. With no listener, the tap
                // does nothing.
                if (mOnSearchListener!=null){
                    mOnSearchListener.onClick(selectedInitiateUnit,selectedReceivingUnit,tvStartTime.getText().toString(),tvEndTime.getText().toString());
                }
            }
        });
    }
    /**
     * Receives the current filter each time search is tapped.
     */
    public interface OnSearchListener{
        void onClick(OrganizationModel selectedInitiateUnit, OrganizationModel selectedReceivingUnit, String startTime, String endTime);
    }
}
