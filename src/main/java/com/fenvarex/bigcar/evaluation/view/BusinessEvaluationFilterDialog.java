/*
 * Shows a bottom-anchored filter panel for business evaluations and hands the chosen criteria to a
 * caller-supplied OnSearchListener. onCreate sizes the window and inflates the layout, then initUI
 * shows the rows that suit the unit type and wires every row. Each row follows one pattern:
 * tapping its text opens a picker dialog, built on first tap and reused after, whose callback
 * stores the selection in a field and writes its label into the row. A TextWatcher shows the row's
 * clear icon only while the label differs from its placeholder. The search button passes all
 * stored selections and both time texts to the listener.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.MyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Filter dialog whose selections live in the selected* fields and the two time TextViews until
 * search is tapped.
 */
public class BusinessEvaluationFilterDialog extends Dialog {
    private Context context;
    private CustomEditText etValue;
    private TextView cancle, reject, search;
    private TextView tvStartTime, tvEndTime;
    /**
     * Shared by both time pickers' callbacks, so start and end times are shown as a four-digit
     * year, two-digit month and day, and 24-hour hour and minute.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ImageView ivStartTimeClear, ivEndTimeClear;
    private RelativeLayout rlInitiateUnits, rlReceivingUnits, rlInitiateStatus, rlReceivingStatus, rlEvaluationType, rlInitiateDelete;
    private TextView chooseInitiateUnits, chooseReceivingUnits, chooseInitiateStatus, chooseReceivingStatus, chooseEvaluationType, chooseInitiateDelete;
    private ImageView initiateUnitsClear, receivingUnitsClear, initiateStatusClear, receivingStatusClear, evaluationTypeClear;
    /**
     * Time pickers are created on the first tap of their row and then kept, so a reopened picker
     * is the same instance.
     */
    private DateTimeBottomSheetDialog startDialog, endDialog;
    /**
     * 发起单位筛选
     */
    private BusinessEvaluationUnitDialog initiateUnitDialog;
    /**
     * 接收单位筛选
     */
    private BusinessEvaluationUnitDialog receivingUnitDialog;
    /**
     * 发起状态筛选
     */
    private CustomStateSelectorDialog initiateStatusSelector;
    /**
     * 接收状态筛选
     */
    private CustomStateSelectorDialog receivingStatusSelector;
    /**
     * 考评类型筛选
     */
    private CustomStateSelectorDialog selectedEvaluationTypeSelector;
    /**
     * 发起是否被删除筛选
     */
    private BusinessEvaluationDeleteDialog initiateDeleteSelector;
    /**
     * Receives the filter values when search is tapped; if it is null the search tap does nothing.
     */
    private OnSearchListener mOnSearchListener;
    //选中的发起考评组织
    private OrganizationModel selectedInitiateUnit;
    //选中的接收考评组织
    private OrganizationModel selectedReceivingUnit;
    /**
     * A null selection means the row is still at its placeholder, and null is what the listener
     * receives for it.
     */
    private TollStateModel selectedInitiateStatus = null;
    private TollStateModel selectedReceivingStatus = null;
    private TollStateModel selectedEvaluationType = null;
    private TollStateModel selectedInitiateDelete = null;
    /**
     * Used for string lookups in the watchers and clear handlers and as the context for the picker
     * dialogs, so it must be set before the dialog is shown.
     */
    private MyBaseActivity activity;
    /**
     * Compared with "initiate" in initUI; any other value selects the receiving layout.
     */
    private String type;//单位类型

    /**
     * Leaves activity, listener and type unset; initUI calls type.equals, so a dialog built this
     * way must not be shown.
     */
    public BusinessEvaluationFilterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The only constructor that sets activity, listener and type, all of which initUI and the
     * click handlers read.
     */
    public BusinessEvaluationFilterDialog(@NonNull Context context, int themeResId, MyBaseActivity activity, OnSearchListener clickListener, String type) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.mOnSearchListener = clickListener;
        this.type = type;
    }

    /**
     * Like the one-argument constructor, this leaves type and activity null.
     */
    protected BusinessEvaluationFilterDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Window attributes are changed after super.onCreate and before setContentView, so the content
     * is laid out in the resized, bottom-anchored window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the decor background lets the layout's own background show instead of the
        // default dialog frame.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the full screen height from the system display metrics minus 100dp converted
        // by MyUtil.dip2px; for example, if dip2px yields 300 on a 1920-pixel-high screen, the
        // dialog is 1620 pixels tall and leaves a 300-pixel strip above it.
        attributes.height = Resources.getSystem().getDisplayMetrics().heightPixels - MyUtil.dip2px(context, 100.0f);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Views must exist before initUI, since every findViewById there would otherwise return
        // null.
        setContentView(R.layout.activity_business_evaluation_filter); // 绑定布局
        initUI();
    }

    /**
     * Looks up every row, then picks visible rows by type before wiring listeners through
     * initFilter.
     */
    private void initUI() {
        tvStartTime = findViewById(R.id.tv_start_time);
        ivStartTimeClear = findViewById(R.id.iv_start_time_clear);
        tvEndTime = findViewById(R.id.tv_end_time);
        ivEndTimeClear = findViewById(R.id.iv_end_time_clear);

        rlInitiateUnits = findViewById(R.id.rl_initiate_units);
        chooseInitiateUnits = findViewById(R.id.choose_initiate_units);
        initiateUnitsClear = findViewById(R.id.initiate_units_clear);

        rlInitiateStatus = findViewById(R.id.rl_initiate_status);
        chooseInitiateStatus = findViewById(R.id.choose_initiate_status);
        initiateStatusClear = findViewById(R.id.initiate_status_clear);

        rlReceivingUnits = findViewById(R.id.rl_receiving_units);
        chooseReceivingUnits = findViewById(R.id.choose_receiving_units);
        receivingUnitsClear = findViewById(R.id.receiving_units_clear);

        rlReceivingStatus = findViewById(R.id.rl_receiving_status);
        chooseReceivingStatus = findViewById(R.id.choose_receiving_status);
        receivingStatusClear = findViewById(R.id.receiving_status_clear);

        rlEvaluationType = findViewById(R.id.rl_evaluation_type);
        chooseEvaluationType = findViewById(R.id.choose_evaluation_type);
        evaluationTypeClear = findViewById(R.id.evaluation_type_clear);

        rlInitiateDelete = findViewById(R.id.rl_initiate_delete);
        chooseInitiateDelete = findViewById(R.id.choose_initiate_delete);
        search = findViewById(R.id.search);
        cancle = findViewById(R.id.cancle);
        // Cancel only dismisses; selections made so far stay in the fields and would be sent if
        // the dialog were shown and searched again.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // For the initiate type, the receiving-unit, initiate-status, receiving-status and delete
        // rows are made visible; rows not touched here keep the visibility set in the layout.
        if (type.equals("initiate")) {
            rlReceivingUnits.setVisibility(View.VISIBLE);
            rlInitiateStatus.setVisibility(View.VISIBLE);
            rlReceivingStatus.setVisibility(View.VISIBLE);
            rlInitiateDelete.setVisibility(View.VISIBLE);
        } else {
            rlInitiateUnits.setVisibility(View.VISIBLE);
            rlReceivingStatus.setVisibility(View.VISIBLE);
            rlInitiateDelete.setVisibility(View.GONE);
        }
        // Runs after the visibility choice, so listeners are attached to all rows whether shown or
        // hidden.
        initFilter();
    }

    /**
     * Clear buttons, text watchers and row clicks are wired in that order; the watchers react only
     * to later text changes, not to the initial layout text.
     */
    private void initFilter() {
        initClearBtn();
        filterChangedListener();
        initFilterClick();
    }

    /**
     * Each clear icon resets its row to the placeholder string; the text watcher then sees the
     * placeholder and hides the icon again.
     */
    private void initClearBtn() {
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start time has no backing field, so restoring the placeholder text is all
                // that clearing needs; the search handler reads this text directly.
                tvStartTime.setText(activity.getResources().getString(R.string.choose_start_time));
            }
        });

        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndTime.setText(activity.getResources().getString(R.string.choose_end_time));
            }
        });
        // Unit and status clears reset both the label and the stored model, keeping the field null
        // whenever the label shows the placeholder.
        initiateUnitsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseInitiateUnits.setText(activity.getResources().getString(R.string.choose_initiate_units));
                selectedInitiateUnit = null;
            }
        });
        receivingUnitsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseReceivingUnits.setText(activity.getResources().getString(R.string.choose_receiving_units));
                selectedReceivingUnit = null;
            }
        });
        initiateStatusClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseInitiateStatus.setText(activity.getResources().getString(R.string.choose_initiate_status));
                selectedInitiateStatus = null;
            }
        });
        receivingStatusClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseReceivingStatus.setText(activity.getResources().getString(R.string.choose_receiving_status));
                selectedReceivingStatus = null;
            }
        });
        evaluationTypeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the placeholder through the dialog's own context rather than the
                // activity.
                chooseEvaluationType.setText(context.getResources().getString(R.string.choose_evaluation_type));
                selectedEvaluationType = null;
            }
        });
    }

    /**
     * Each watcher compares the full text with its row's placeholder: equal hides the clear icon,
     * anything else shows it.
     */
    private void filterChangedListener() {
        tvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The string is fetched from resources on every change, so the comparison follows
                // the current locale's placeholder.
                if (s.toString().equals(activity.getResources().getString(R.string.choose_start_time))) {
                    ivStartTimeClear.setVisibility(View.GONE);
                } else {
                    ivStartTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });

        tvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(activity.getResources().getString(R.string.choose_end_time))) {
                    ivEndTimeClear.setVisibility(View.GONE);
                } else {
                    ivEndTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // The unit and status watchers below follow the same rule as the time watchers, driven by
        // the labels the picker callbacks write.
        chooseInitiateUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(activity.getResources().getString(R.string.choose_initiate_units))) {
                    initiateUnitsClear.setVisibility(View.GONE);
                } else {
                    initiateUnitsClear.setVisibility(View.VISIBLE);
                }
            }
        });

        chooseReceivingUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(activity.getResources().getString(R.string.choose_receiving_units))) {
                    receivingUnitsClear.setVisibility(View.GONE);
                } else {
                    receivingUnitsClear.setVisibility(View.VISIBLE);
                }
            }
        });

        chooseInitiateStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(activity.getResources().getString(R.string.choose_initiate_status))) {
                    initiateStatusClear.setVisibility(View.GONE);
                } else {
                    initiateStatusClear.setVisibility(View.VISIBLE);
                }
            }
        });

        chooseReceivingStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(activity.getResources().getString(R.string.choose_receiving_status))) {
                    receivingStatusClear.setVisibility(View.GONE);
                } else {
                    receivingStatusClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Wires the row taps that open pickers and the search tap that reports the collected values.
     */
    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy creation means the listener is attached once and the same picker is shown
                // on every later tap.
                if (startDialog == null) {
                    // The current time at the first tap becomes the picker's initial date;
                    // Contants.DATE_TIME_PICKER_START_YEAR is passed as the picker's start year.
                    startDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
                    startDialog.getWindow().setGravity(Gravity.BOTTOM);
                    startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date date) {
                            // Writing the formatted date triggers the start-time watcher, which
                            // then shows the clear icon.
                            tvStartTime.setText(dateFormat.format(date));
                        }
                    });
                }
                startDialog.show();
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endDialog == null) {
                    endDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
                    endDialog.getWindow().setGravity(Gravity.BOTTOM);
                    endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date date) {
                            tvEndTime.setText(dateFormat.format(date));
                        }
                    });
                }
                endDialog.show();
            }
        });

        // The evaluation-type list is built only once, on the first tap, together with its
        // selector.
        chooseEvaluationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedEvaluationTypeSelector == null) {
                    // Codes follow list order: 0 for all, 1 for manual evaluation, 2 for system
                    // evaluation.
                    ArrayList<TollStateModel> stateList = new ArrayList<>();
                    TollStateModel status1 = new TollStateModel();
                    status1 = new TollStateModel();
                    status1.setValue("全部");
                    status1.setCode(0);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("人工考评");
                    status1.setCode(1);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("系统考评");
                    status1.setCode(2);
                    stateList.add(status1);
                    selectedEvaluationTypeSelector = new CustomStateSelectorDialog(activity, R.style.BottomSheetDialog, stateList);
                    // The callback stores the whole model, so the listener gets both its code and
                    // its display value.
                    selectedEvaluationTypeSelector.setOnItemClickListener(new CustomStateSelectorDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            selectedEvaluationType = model;
                            chooseEvaluationType.setText(model.getValue());
                        }
                    });
                }
                selectedEvaluationTypeSelector.show();
            }
        });

        chooseInitiateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Initiate statuses carry codes 0 to 2 in list order: initiated, approved,
                // rejected.
                if (initiateStatusSelector == null) {
                    ArrayList<TollStateModel> stateList = new ArrayList<>();
                    TollStateModel status1 = new TollStateModel();
                    status1 = new TollStateModel();
                    status1.setValue("已发起");
                    status1.setCode(0);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("审核通过");
                    status1.setCode(1);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("驳回");
                    status1.setCode(2);
                    stateList.add(status1);
                    initiateStatusSelector = new CustomStateSelectorDialog(activity, R.style.BottomSheetDialog, stateList);
                    initiateStatusSelector.setOnItemClickListener(new CustomStateSelectorDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            selectedInitiateStatus = model;
                            chooseInitiateStatus.setText(model.getValue());
                        }
                    });
                }
                initiateStatusSelector.show();
            }
        });

        // Receiving statuses carry codes 0 to 6 in list order, from the initial state through the
        // rejection outcomes.
        chooseReceivingStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receivingStatusSelector == null) {
                    ArrayList<TollStateModel> stateList = new ArrayList<>();
                    TollStateModel status1 = new TollStateModel();
                    status1 = new TollStateModel();
                    status1.setValue("初始状态");
                    status1.setCode(0);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("已接收");
                    status1.setCode(1);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("已确认");
                    status1.setCode(2);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("接收驳回");
                    status1.setCode(3);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("确认驳回");
                    status1.setCode(4);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("驳回确认");
                    status1.setCode(5);
                    stateList.add(status1);
                    status1 = new TollStateModel();
                    status1.setValue("驳回取消");
                    status1.setCode(6);
                    stateList.add(status1);
                    receivingStatusSelector = new CustomStateSelectorDialog(activity, R.style.BottomSheetDialog, stateList);
                    receivingStatusSelector.setOnItemClickListener(new CustomStateSelectorDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            selectedReceivingStatus = model;
                            chooseReceivingStatus.setText(model.getValue());
                        }
                    });
                }
                receivingStatusSelector.show();
            }
        });

        chooseInitiateUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unit pickers are created once each; the mode string passed ("initiate" or
                // "receiving") tells the picker which unit list it serves.
                if (initiateUnitDialog == null) {
                    initiateUnitDialog = new BusinessEvaluationUnitDialog(activity, R.style.BottomSheetDialog, "initiate", "请选择发起考评单位", activity);
                    initiateUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    initiateUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel model) {
                            // The stored OrganizationModel is sent to the listener, while only its
                            // label is shown in the row.
                            selectedInitiateUnit = model;
                            chooseInitiateUnits.setText(model.getLabel());
                        }
                    });
                }
                initiateUnitDialog.show();
            }
        });

        chooseReceivingUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receivingUnitDialog == null) {
                    receivingUnitDialog = new BusinessEvaluationUnitDialog(activity, R.style.BottomSheetDialog, "receiving", "请选择接收考评单位", activity);
                    receivingUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    receivingUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel model) {
                            selectedReceivingUnit = model;
                            chooseReceivingUnits.setText(model.getLabel());
                        }
                    });
                }
                receivingUnitDialog.show();
            }
        });

        // The delete filter has no clear icon, so once chosen it can only be replaced by another
        // choice.
        chooseInitiateDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (initiateDeleteSelector == null) {
                    // This picker is created with the dialog's context, unlike the others, which
                    // use the activity.
                    initiateDeleteSelector = new BusinessEvaluationDeleteDialog(context, R.style.BottomSheetDialog);
                    initiateDeleteSelector.getWindow().setGravity(Gravity.BOTTOM);
                    initiateDeleteSelector.setOnItemClickListener(new BusinessEvaluationDeleteDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            selectedInitiateDelete = model;
                            chooseInitiateDelete.setText(model.getValue());
                        }
                    });
                }
                initiateDeleteSelector.show();
            }
        });

        // Search does not dismiss the dialog; the listener decides what to do next.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchListener != null) {
                    // Time values are sent as the TextView text, so an unset time arrives as its
                    // placeholder string rather than empty or null, and rows hidden by type still
                    // send whatever they hold.
                    mOnSearchListener.onClick(selectedInitiateUnit, selectedReceivingUnit, selectedInitiateStatus,
                            selectedReceivingStatus, selectedInitiateDelete, tvStartTime.getText().toString(), tvEndTime.getText().toString(), selectedEvaluationType);
                }
            }
        });
    }

    /**
     * Callback for the search tap; model arguments are null for rows never chosen or since
     * cleared.
     */
    public interface OnSearchListener {
        void onClick(OrganizationModel selectedInitiateUnit, OrganizationModel selectedReceivingUnit,
                     TollStateModel selectedInitiateStatus, TollStateModel selectedReceivingStatus,
                     TollStateModel selectedInitiateDelete, String startTime, String endTime, TollStateModel selectedEvaluationType);
    }
}
