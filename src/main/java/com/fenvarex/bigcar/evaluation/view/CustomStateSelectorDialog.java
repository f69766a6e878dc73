/*
 * Shows a caller-supplied list of TollStateModel entries in a full-width panel at the bottom of
 * the screen and reports the entry the user taps. The list given to the three-argument constructor
 * goes as-is to a TollStationStateDialogAdapter in onCreate, so the caller has to supply it before
 * the dialog is first shown. A tap clears the selected flag on every entry, flips the tapped one,
 * redraws, forwards that entry to the ItemClickListener and closes. The models are changed in
 * place, so the caller's list keeps the new flags after the dialog closes.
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

import java.util.ArrayList;

public class CustomStateSelectorDialog extends Dialog {
    private Context context;
    private RecyclerView list;
    private ArrayList<TollStateModel> stateList;
    private TollStationStateDialogAdapter adapter;
    /**
     * Index of the last tapped entry. It is -1 until the first tap.
     */
    private int selectedIndex=-1;
    private ItemClickListener onItemClickListener;
    private ImageView close;

    public CustomStateSelectorDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context=context;
    }

    public CustomStateSelectorDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, ArrayList<TollStateModel> stateList) {
        super(context, themeResId);
        this.context=context;
        this.stateList=stateList;
    }

    protected CustomStateSelectorDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    /**
     * The tap handler reads this field when a tap happens. With a null listener, a tap only
     * updates the list and closes the dialog.
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        // Clearing the decor background lets the layout's own background show. The width, height
        // and gravity below make the window span the screen width at the bottom.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity= Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // setContentView must run before initUI, because findViewById finds nothing until the
        // layout is inflated.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        list.setLayoutManager(linearLayoutManager);
        adapter=new TollStationStateDialogAdapter(context,stateList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index, TollStateModel selectedType) {
                // The previously tapped entry is cleared by index, and the loop below then clears
                // every entry. After both steps, only the tapped entry can end up selected.
                if (selectedIndex!=-1){
                    TollStateModel lastModel=stateList.get(selectedIndex);
                    lastModel.setSelected(false);
                    stateList.set(selectedIndex,lastModel);
                }
                for (TollStateModel model : stateList) {
                    model.setSelected(false);
                }
                selectedIndex=index;
                // Flips whatever flag selectedType holds after the loop. The model is then written
                // back at index, so the adapter redraws that row from it.
                selectedType.setSelected(!selectedType.isSelected());
                stateList.set(index,selectedType);
                adapter.notifyDataSetChanged();
                if (onItemClickListener!=null)onItemClickListener.onClick(selectedType);
                // The callback runs before dismiss, so the listener gets the entry while the
                // dialog is still showing.
                dismiss();
            }
        });
    }

    public interface ItemClickListener {
        void onClick(TollStateModel selectedType);
    }
}
