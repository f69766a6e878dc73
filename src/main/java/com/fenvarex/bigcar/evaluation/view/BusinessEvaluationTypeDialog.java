/*
 * Shows a bottom sheet listing five fixed entries, with codes 0 to 4, and reports the tapped entry
 * to a registered listener before closing. onCreate sizes the window and sets the content view.
 * initUI then wires the close button and calls initList, which builds the entries, the adapter and
 * the tap handler. Selection state lives in stateList and selectedIndex, and the tap handler
 * updates both before notifying the listener.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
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

import java.util.ArrayList;

public class BusinessEvaluationTypeDialog extends BottomSheetDialog {
    private Context context;
    private ImageView close;
    private RecyclerView stateDialogList;
    private ArrayList<TollStateModel> stateList;
    /**
     * -1 means nothing has been tapped yet. Otherwise it holds the list position of the last
     * tapped entry.
     */
    private int selectedIndex = -1;
    private TollStationStateDialogAdapter adapter;
    /**
     * Declared with TollStationLogStateDialog.ItemClickListener, which is also the type
     * setOnItemClickListener accepts. When null, a tap only updates selection and dismisses the
     * sheet.
     */
    private TollStationLogStateDialog.ItemClickListener onItemClickListener;

    public BusinessEvaluationTypeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BusinessEvaluationTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    protected BusinessEvaluationTypeDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public interface ItemClickListener {
        void onClick(TollStateModel model);
    }

    public void setOnItemClickListener(TollStationLogStateDialog.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // BOTTOM gravity with WRAP_CONTENT height pins the sheet to the lower screen edge at the
        // height of its content.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        setContentView(R.layout.layout_toll_station_state_dialog);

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

    private void initList() {
        // Entries are added in code order, so each list position equals the entry's code. For
        // example, position 3 holds code 3.
        stateDialogList = findViewById(R.id.users);
        stateList = new ArrayList<>();
        TollStateModel model = new TollStateModel();
        model.setValue("入口大件车");
        model.setCode(0);
        stateList.add(model);

        model = new TollStateModel();
        model.setValue("出口大件车");
        model.setCode(1);
        stateList.add(model);
        model = new TollStateModel();
        model.setValue("车型品牌");
        model.setCode(2);
        stateList.add(model);
        model = new TollStateModel();
        model.setValue("率通");
        model.setCode(3);
        stateList.add(model);
        model = new TollStateModel();
        model.setValue("入口治超");
        model.setCode(4);
        stateList.add(model);

        stateDialogList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        adapter = new TollStationStateDialogAdapter(context, stateList);

        stateDialogList.setAdapter(adapter);

        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TollStateModel model) {
                // Only one entry can be selected at a time
                if (selectedIndex != -1) {
                    // Unselects the previous entry first. For example, tapping position 2 after
                    // position 0 clears entry 0, then selectedIndex becomes 2.
                    TollStateModel m = stateList.get(selectedIndex);
                    m.setSelected(false);
                    stateList.set(selectedIndex, m);
                }
                selectedIndex = position;
                // This toggles the flag rather than setting it. notifyDataSetChanged redraws the
                // whole list, so both changed rows refresh.
                model.setSelected(!model.isSelected());
                stateList.set(position, model);
                adapter.notifyDataSetChanged();
                // The listener receives the tapped model, and the sheet then closes whether or not
                // a listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(model);
                }
                dismiss();

            }
        });

    }

}
