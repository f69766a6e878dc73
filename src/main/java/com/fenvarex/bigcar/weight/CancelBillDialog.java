/*
 * Shows a three-option dialog for abandoning a bill and reports the choice as an Integer code
 * through the CustomDialog callback: 1 keeps the bill as a draft, 2 discards it permanently, 3
 * returns to editing. Each button stores its code in clicked and then calls dismiss(). The base
 * class is built non-cancelable here, so validate() makes dismiss() refuse until a code is set.
 * The permanent option first asks for confirmation in a second alert, and either answer there also
 * closes this dialog.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.interfaces.StrongAlertListener;
import com.fenvarex.bigcar.utils.AlertUtil;

public class CancelBillDialog extends CustomDialog<Integer> {

    private Integer clicked; //1 暂存运单 2 永久放弃  3 返回编辑
    /**
     * The default type shows all three options; only waybill hides the draft option.
     */
    private BillType billType = BillType.recordwaybll;

    public CancelBillDialog(Context context, CustomDialog.DismissCallBack<Integer> dismissCallBack, Integer defaultValue) {
        super(context, dismissCallBack, defaultValue);
    }

    public CancelBillDialog(Context context, CustomDialog.DismissCallBack<Integer> dismissCallBack, Integer defaultValue, BillType billType) {
        super(context, dismissCallBack, defaultValue);
        this.billType = billType;
    }

    @Override
    public View getView(Integer defaultValue) {
        View view = layoutInflater.inflate(R.layout.dialog_cancelbill, null);
        // This runs inside show(), so billType must be fixed by the constructor, not changed
        // later.
        if (billType == BillType.waybill) {
            view.findViewById(R.id.dialog_cancelbill_temp).setVisibility(View.GONE);
            view.findViewById(R.id.dialog_cancelbill_temp_desc).setVisibility(View.GONE);
        }
        view.findViewById(R.id.dialog_cancelbill_temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = cancelBillType.temp.getType();
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_cancelbill_permnate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtil.getInstance().showStrongAlert(context, "危险操作提醒", "放弃查验后，不记录此次查验的任何数据，事后，您也无法找到此次查验的任何记录。",
                        "彻底放弃", Color.RED, "取消", null, new StrongAlertListener() {
                            @Override
                            public void onLeftBtnClick() {
                                clicked = cancelBillType.permnate.getType();
                                CancelBillDialog.this.dismiss();
                            }

                            // Cancelling the confirmation still closes this dialog, reporting 3 as
                            // if go back had been pressed.
                            @Override
                            public void onRightBtnClick() {
                                clicked = cancelBillType.goback.getType();
                                CancelBillDialog.this.dismiss();
                            }
                        }, false);
            }
        });
        view.findViewById(R.id.dialog_cancelbill_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = cancelBillType.goback.getType();
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Integer getResult() {
        return clicked;
    }

    @Override
    public boolean validate() {
        // With cancelable false, a null result makes dismiss() return false, so the dialog cannot
        // close without a choice.
        return clicked != null;
    }

    /**
     * Uses the view inflated during show(), so calling it before show() throws on a null view. It
     * affects only the current showing, because the next show() inflates a new view.
     */
    public void hideTemp() {
        view.findViewById(R.id.dialog_cancelbill_temp).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_cancelbill_temp_desc).setVisibility(View.GONE);
    }

    public enum cancelBillType {
        temp(1), permnate(2), goback(3),;

        private Integer type;

        cancelBillType(Integer i) {
            this.type = i;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    public enum BillType {
        waybill, recordwaybll;
    }
}
