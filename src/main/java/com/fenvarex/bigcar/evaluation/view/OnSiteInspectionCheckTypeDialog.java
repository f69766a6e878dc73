/*
 * Builds the two fixed type choices when the dialog is created and shows them through
 * TollStationStateDialogAdapter. A tap marks the tapped row as selected and clears the mark on the
 * row picked before. It then redraws the list, tells the optional listener and closes the dialog.
 * Because the flag lives on the models, the mark shows again if the same dialog instance is opened
 * later.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.adapter.TollStationStateDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;

import java.util.ArrayList;

/**
 * Bottom list of the on-site inspection check types: the subordinate units' checks (code 0) or
 * the user's own unit's (code 1). The code goes to the list request as "ownReport". A tap picks
 * the type and closes the dialog.
 */
public class OnSiteInspectionCheckTypeDialog extends Dialog {

    /**
     * Used for the list's layout manager and the adapter.
     */
    private Context context;
    private ItemClickListener onItemClickListener;
    private ArrayList<TollStateModel> typeList;
    private TollStationStateDialogAdapter adapter;
    /**
     * Index of the type picked last, -1 before the first pick.
     */
    private int selectedIndex = -1;

    public OnSiteInspectionCheckTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        setContentView(R.layout.layout_toll_station_state_dialog);

        ((TextView) findViewById(R.id.title)).setText(R.string.choose_type);
        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        typeList = new ArrayList<>();
        TollStateModel subordinate = new TollStateModel();
        subordinate.setValue("下属单位");
        subordinate.setCode(0);
        typeList.add(subordinate);
        TollStateModel own = new TollStateModel();
        own.setValue("本单位");
        own.setCode(1);
        typeList.add(own);

        // Reuses the state dialog layout, whose list view has the id users.
        RecyclerView list = findViewById(R.id.users);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new TollStationStateDialogAdapter(context, typeList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TollStateModel model) {
                // With selectedIndex -1 before the first pick there is nothing to clear. After
                // that, only the row picked last carries the flag.
                if (selectedIndex != -1) {
                    typeList.get(selectedIndex).setSelected(false);
                }
                selectedIndex = position;
                model.setSelected(true);
                // Redraws every row, so both the cleared row and the newly marked row update.
                adapter.notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(model);
                }
                // Closes after the listener is told, so a listener that reads the choice runs
                // while the dialog is still up.
                dismiss();
            }
        });
    }

    public interface ItemClickListener {
        void onClick(TollStateModel tollStateModel);
    }
}
