/*
 * Shows a full-width, bottom-anchored picker of log types, with one TollStateModel row each in a
 * RecyclerView backed by TollStationStateDialogAdapter. onCreate sizes the window, inflates the
 * layout and calls initUI, which wires the close button and then runs initList. initList builds
 * the rows from the operator type that SPUtils reports for the context and from dialogType, and
 * marks as selected the row whose type equals selectedType. Tapping a row clears every flag, flips
 * the tapped one, hands it to the listener from setOnItemClickListener and dismisses, so the
 * listener must be set before the user taps.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.adapter.TollStationStateDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;

public class ShiftRecordsDutyTypeDialog extends Dialog {

    /**
     * Receives the tapped row after its selected flag has been flipped and before the dialog
     * dismisses.
     */
    public interface ItemClickListener {
        void onClick(TollStateModel content);
    }

    private ImageView close;
    private Context context;
    private RecyclerView list;
    private ArrayList<TollStateModel> stateList;
    private TollStationStateDialogAdapter adapter;
    private ItemClickListener onItemClickListener;
    /**
     * Set in initList to a fixed number for each preselected type, and to the tapped position on
     * each click; it stays 0 when nothing matches.
     */
    private int selectedIndex = 0;
    /**
     * Compared with the log constants through equals, so it must not be null; the empty default
     * matches none of them and leaves every row unselected.
     */
    private String selectedType = "";//已选类型
    /**
     * Only its emptiness is checked, and any non-empty value adds the duty log row even for
     * operator types that would not otherwise get it.
     */
    private String dialogType = "";//筛选类型
    /**
     * Type keys stored on each row with setType and matched against selectedType to choose the
     * preselected row.
     */
    public static final String DAILY_LOG = "daily_log";
    public static final String DUTY_LOG = "duty_log";
    public static final String CHECK_LOG = "check_log";
    public static final String CARD_LOG = "card_log";


    public ShiftRecordsDutyTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ShiftRecordsDutyTypeDialog(@NonNull Context context, int themeResId, String selectedType) {
        super(context, themeResId);
        this.context = context;
        this.selectedType = selectedType;
    }

    //多的参数 dialogType 指现在应该要展示哪些item
    public ShiftRecordsDutyTypeDialog(@NonNull Context context, int themeResId, String selectedType,String dialogType) {
        super(context, themeResId);
        this.context = context;
        this.selectedType = selectedType;
        this.dialogType = dialogType;
    }

    protected ShiftRecordsDutyTypeDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }



    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clearing the decor background leaves only the inflated layout's own background visible.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的宽度为当前手机屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog高度自适应,根据内容显示高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With MATCH_PARENT width and WRAP_CONTENT height, this pins the dialog to the bottom edge
        // of the screen, only as tall as its rows.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setContentView(R.layout.layout_toll_station_state_dialog);
        // initUI must run after setContentView, because findViewById finds nothing before the
        // layout is inflated.
        initUI();
    }

    private void initUI() {
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initList();

    }

    /**
     * Rebuilds stateList from scratch, so the row order and the preselected row depend only on the
     * operator type, dialogType and selectedType.
     */
    private void initList() {
        // 默认情况下，除去有分区人员类型的日志全部显示
        list = findViewById(R.id.users);
        stateList = new ArrayList<>();
        TollStateModel toll = new TollStateModel();
        // Operator types 5, 6, 56, 8 and 9 get a single on-site check row; any other type gets the
        // daily check row first, then possibly the duty log, then the on-site check and card
        // account rows.
        if(SPUtils.getOpeType(context).equals("5") || SPUtils.getOpeType(context).equals("6") || SPUtils.getOpeType(context).equals("56")
                || SPUtils.getOpeType(context).equals("8") || SPUtils.getOpeType(context).equals("9")){
            toll = new TollStateModel();
            toll.setValue("现场检查上报");
            if (selectedType.equals(CHECK_LOG)){
                toll.setSelected(true);
                selectedIndex = 1;
            }else{
                toll.setSelected(false);
            }
            toll.setType(CHECK_LOG);
            stateList.add(toll);
        }else{
            toll =new TollStateModel();
            toll.setValue("站区日常检查");
            if(selectedType.equals(DAILY_LOG)){
                toll.setSelected(true);
                selectedIndex = 0;
            }else{
                toll.setSelected(false);
            }
            toll.setType(DAILY_LOG);
            stateList.add(toll);
            // With no dialogType, the duty log row depends on the operator type: for "1" the list
            // is daily, duty, check, card (four rows), while for "3" it falls to default and
            // becomes daily, check, card (three rows).
            if (dialogType.isEmpty()){
                switch(SPUtils.getOpeType(context)){
                    case "1":
                    case "10":
                        toll = new TollStateModel();
                        toll.setValue("收费站值班日志");
                        if(selectedType.equals(DUTY_LOG)){
                            toll.setSelected(true);
                            selectedIndex = 1;
                        }else{
                            toll.setSelected(false);
                        }
                        toll.setType(DUTY_LOG);
                        stateList.add(toll);
                        break;
                    default:
                        break;
                }
            }else{
                // A non-empty dialogType skips the operator check and always puts the duty log row
                // second.
                toll = new TollStateModel();
                toll.setValue("收费站值班日志");
                if(selectedType.equals(DUTY_LOG)){
                    toll.setSelected(true);
                    selectedIndex = 1;
                }else{
                    toll.setSelected(false);
                }
                toll.setType(DUTY_LOG);
                stateList.add(toll);
            }
            toll = new TollStateModel();
            toll.setValue("现场检查上报");
            if (selectedType.equals(CHECK_LOG)){
                toll.setSelected(true);
                selectedIndex = 2;
            }else{
                toll.setSelected(false);
            }
            toll.setType(CHECK_LOG);
            stateList.add(toll);
            toll =new TollStateModel();
            toll.setValue("卡账业务上报");
            if(selectedType.equals(CARD_LOG)){
                toll.setSelected(true);
                selectedIndex = 3;
            }else{
                toll.setSelected(false);
            }
            toll.setType(CARD_LOG);
            stateList.add(toll);
        }
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new TollStationStateDialogAdapter(context, stateList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, TollStateModel content) {
                // 修改某个 item
                for (int i = 0; i < stateList.size(); i++) {
                    TollStateModel aTollStateModel = stateList.get(i);
                    // 先将所有的 key 为 false
                    aTollStateModel.setSelected(false);
                }

                // 对本值取反
                selectedIndex = pos;
                content.setSelected(!content.isSelected());
                // Writes content back at pos so the list holds the same object passed to the
                // listener, and notifyDataSetChanged then redraws every row.
                stateList.set(pos,content);
                adapter.notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(content);
                }
                // Dismissing right after the callback means each tap picks one type and closes the
                // picker.
                dismiss();
            }


        });
    }
}
