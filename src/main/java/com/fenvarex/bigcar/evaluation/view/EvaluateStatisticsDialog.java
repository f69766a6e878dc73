/*
 * Offers a fixed choice between two statistics modes, each one a TollStateModel, in a dialog at
 * the bottom of the screen, and reports the mode the user taps. initList builds the two options
 * itself, with code 1 preselected and code 2 not. It then binds them to a
 * TollStationStateDialogAdapter and sets the header text, so callers pass in no data. A tap
 * updates the selected flag on every option, redraws, forwards the tapped model to the
 * ItemClickListener and closes.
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
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.adapter.TollStationStateDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;

import java.util.ArrayList;

public class EvaluateStatisticsDialog extends Dialog {
    private Context context;
    private RecyclerView list;
    private ArrayList<TollStateModel> stateList;
    private TollStationStateDialogAdapter adapter;
    /**
     * This field is never read or written below.
     */
    private int selectedIndex=-1;
    private ItemClickListener onItemClickListener;
    private ImageView close;
    private TextView title;

    public EvaluateStatisticsDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context=context;
    }

    public EvaluateStatisticsDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected EvaluateStatisticsDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    /**
     * The tap handler reads the listener when a tap happens. A null listener means a tap only
     * redraws and closes.
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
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
        // This is the same layout CustomStateSelectorDialog uses. The title text for this dialog
        // is set in initList.
        setContentView(R.layout.layout_toll_station_state_dialog);
        initUI();
    }
    private void initUI(){
        close=findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initList();
    }
    private void initList(){
        list = findViewById(R.id.users);
        title=findViewById(R.id.title);
        // This overwrites the title view of the shared layout with the prompt for this dialog.
        title.setText("请选择统计方式");
        // The options are rebuilt on every onCreate, so a new dialog always opens with code 1
        // marked, whatever was picked before.
        stateList=new ArrayList<>();


        TollStateModel tollStateModel = new TollStateModel();
        tollStateModel.setValue("按权重统计");
        tollStateModel.setCode(1);
        tollStateModel.setSelected(true);
        stateList.add(tollStateModel);

        TollStateModel tollStateModel1 = new TollStateModel();
        tollStateModel1.setValue("按百分制统计");
        tollStateModel1.setCode(2);
        tollStateModel1.setSelected(false);
        stateList.add(tollStateModel1);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        list.setLayoutManager(linearLayoutManager);
        adapter=new TollStationStateDialogAdapter(context,stateList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index, TollStateModel selectedType) {
                // A single pass flips the tapped row's flag and clears all the others. With code 1
                // selected, tapping index 1 makes index 0 false and index 1 true. Tapping index 0
                // instead flips it to false, so neither option stays marked.
                for (int i=0;i<stateList.size();i++){
                    TollStateModel model = stateList.get(i);
                    if (i==index){
                        model.setSelected(!model.isSelected());
                    }else {
                        model.setSelected(false);
                    }
                    stateList.set(i,model);
                }
                adapter.notifyDataSetChanged();
                // The listener gets selectedType as the adapter passed it, after the flags have
                // been updated. The dialog then closes right after the redraw is requested.
                if (onItemClickListener!=null)onItemClickListener.onClick(selectedType);
                dismiss();
            }
        });
    }

    public interface ItemClickListener{
        void onClick(TollStateModel selectedType);
    }
}
