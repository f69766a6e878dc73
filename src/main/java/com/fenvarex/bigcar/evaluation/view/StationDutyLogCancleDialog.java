/*
 * Shows a centered prompt that cannot be cancelled when a log entry is interrupted, with a title
 * and explanations chosen by the type and data-source strings passed to the five-argument
 * constructor. onCreate sets the window to 250 dp wide, inflates the layout and calls initUI,
 * which fills in the texts, shows the give-up-completely row only for locally stored data, and
 * binds four clickable views to the callbacks of OnDialogClickListener. Each handler calls its
 * callback only if a listener was set through setOnSubmitClickListener and then dismisses. The
 * give-up-completely row first opens a confirmation alert from AlertUtil.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.interfaces.StrongAlertListener;
import com.fenvarex.bigcar.utils.AlertUtil;
import com.fenvarex.bigcar.utils.UnitTransformUtil;

/**
 * The annotation marks the class as needing API level 24 or later, so lint flags uses from code
 * that targets older levels.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class StationDutyLogCancleDialog extends Dialog {
    // 当前 Dialog 展示的类型
    private String currentType = "";

    /**
     * Compared with DATA_LOCAL through equals, so it must not be null; the empty default and
     * DATA_NETWORK both hide the give-up-completely row.
     */
    private String currentDataType = ""; //数据类型

    /**
     * Views from dialog_station_duty_log; the three title views and goOn act as buttons, while the
     * content views and tvTitle only hold text.
     */
    private TextView continueTitle, continueContent,
            giveUpTitle, giveUpContent,
            giveUpCompletelyTitle, giveUpCompletelyContent,
            tvTitle;
    private TextView goOn;
    private OnDialogClickListener onDialogClickListener;
    private Context context;
    private MyBaseActivity activity;

    // 对应所有类型
    // 站区日常检查
    public static final String DAILY_TYPE = "daily";
    // 收费站值班日志
    public static final String STATION_TYPE = "station";
    // 卡账数据上报
    public static final String CARD_TYPE = "card";
    // 现场检查上传
    public static final String ONSITE_TYPE = "onsite";

    // 对应的数据类型
    public static final String DATA_LOCAL = "data_local";
    /**
     * Data-source values passed as dataType; only DATA_LOCAL changes the layout, by revealing the
     * give-up-completely choice.
     */
    public static final String DATA_NETWORK = "data_network";


    public StationDutyLogCancleDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * value becomes currentType and dataType becomes currentDataType; the other constructors leave
     * both empty, which keeps the layout's default texts and hides the give-up-completely row.
     */
    public StationDutyLogCancleDialog(@NonNull Context context, int themeResId, MyBaseActivity activity, String value, String dataType) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        currentType = value;
        currentDataType = dataType;
    }

    protected StationDutyLogCancleDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnSubmitClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is a fixed 250 dp converted to pixels for this context, and the height follows the
        // content.
        layoutParams.width = UnitTransformUtil.dip2px(context, 250.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        //不能取消Dialog
        setCancelable(false);
        // Because cancelling is turned off above, the back key and outside touches leave the
        // dialog open, and in this code it closes only through the dismiss calls in the click
        // handlers set up by initUI.
        this.setContentView(R.layout.dialog_station_duty_log);

        initUI();
    }

    private void initUI() {
        continueTitle = findViewById(R.id.dialog_continue_title);
        continueContent = findViewById(R.id.continue_content);

        giveUpTitle = findViewById(R.id.give_up_title);
        giveUpContent = findViewById(R.id.give_up_content);
        //彻底放弃标题内容
        giveUpCompletelyTitle = findViewById(R.id.give_up_completely_title);
        giveUpCompletelyContent = findViewById(R.id.give_up_completely_content);

        goOn = findViewById(R.id.dialog_go_on);
        tvTitle = findViewById(R.id.tv_title);

        // 判断需要调整彻底放弃的内容
        if(currentDataType.equals(DATA_LOCAL)){
            // Only locally stored data offers the give-up-completely choice; for any other
            // dataType its title and text are GONE, so they take no space and cannot be tapped.
            giveUpCompletelyContent.setVisibility(View.VISIBLE);
            giveUpCompletelyTitle.setVisibility(View.VISIBLE);
        }else{
            giveUpCompletelyContent.setVisibility(View.GONE);
            giveUpCompletelyTitle.setVisibility(View.GONE);
        }

        // A switch on a String throws NullPointerException if currentType is null; an empty or
        // unknown type reaches default and keeps whatever texts the layout defines. Each case sets
        // the title and the continue and give-up explanations for its kind of log.
        switch (currentType) {
            case ONSITE_TYPE:
                tvTitle.setText("现场检查管理日志中断");
                continueContent.setText("数据临时保存在“班次记录情况”模块的“现场检查管理”中，您可以在“当班记录”-“未上传”按钮中查看并完善检查内容。");
                giveUpContent.setText("不记录此次现场检查管理的任何数据，事后，您也无法找到此次现场检查管理的任何记录。");
                giveUpCompletelyContent.setText("不记录本条日志的任何数据，事后您也无法在“班次记录情况”模块找到本条记录的任何记录。");
                break;
            case DAILY_TYPE:
                tvTitle.setText("站区日常检查日志中断");
                continueContent.setText("数据临时保存在“班次记录情况”模块的“站区日常检查”中，您可以在“当班记录”-“未上传”按钮中查看并完善检查内容。");
                giveUpContent.setText("不记录此次日常检查的任何数据，事后，您也无法找到此次日常检查的任何记录。");
                giveUpCompletelyContent.setText("不记录本条日志的任何数据，事后您也无法在“班次记录情况”模块找到本条记录的任何记录。");
                break;
            case CARD_TYPE:
                tvTitle.setText("卡账业务上报日志中断");
                continueContent.setText("数据临时保存在“班次记录情况”模块的“卡账业务上报”中，您可以在“当班记录”-“未上传”按钮中查看并完善检查内容。");
                giveUpContent.setText("不记录此次卡账业务上报的任何数据，事后，您也无法找到此次卡账业务上报的任何记录。");
                giveUpCompletelyContent.setText("不记录本条日志的任何数据，事后您也无法在“班次记录情况”模块找到本条记录的任何记录。");
                break;
            case STATION_TYPE:
                // 收费站值班日志
                tvTitle.setText("收费站值班日志中断");
                continueContent.setText("数据临时保存在“班次记录情况”模块的“收费站值班日志”中，您可以在“当班记录”-“未上传”按钮中查看并完善检查内容。");
                giveUpContent.setText("不记录此次值班日志的任何数据，事后，您也无法找到此次值班日志的任何记录。");
                giveUpCompletelyContent.setText("不记录本条日志的任何数据，事后您也无法在“班次记录情况”模块找到本条记录的任何记录。");
                break;
            default:
                break;
        }

        // The continue, give-up and go-on views each call one callback and then dismiss; the null
        // checks let the dialog close even when no listener was set.
        continueTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onContinue();
                }
                dismiss();
            }
        });
        giveUpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onGiveUp();
                }
                dismiss();
            }
        });
        giveUpCompletelyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instead of acting at once, this opens a second alert, and whichever of its
                // buttons is used, this dialog is dismissed afterwards.
                AlertUtil.getInstance().showStrongAlert(context, "危险操作提醒", "放弃后，不记录此次日志的任何数据，事后您也无法找到此次日志的任何记录。",
                        "彻底放弃", Color.RED, "取消", null, new StrongAlertListener() {
                    @Override
                    public void onRightBtnClick() {
                        // The alert's right button maps to onGoOn, the same callback as the goOn
                        // view, while its left button maps to onGiveUpCompletely below.
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onGoOn();
                        }
                        dismiss();
                    }

                    @Override
                    public void onLeftBtnClick() {
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onGiveUpCompletely();
                        }
                        dismiss();
                    }
                }, false);

            }
        });
        goOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onGoOn();
                }
                dismiss();
            }
        });
    }


    /**
     * Implemented by the caller to act on the user's choice; each tap runs one of these methods,
     * always before the dialog dismisses.
     */
    public interface OnDialogClickListener {
        void onContinue();

        void onGiveUp();

        void onGoOn();

        void onGiveUpCompletely();
    }

}
