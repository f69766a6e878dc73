/*
 * Shows a full-width sheet at the bottom of the screen listing two work-order states, 未删除 with
 * code 0 and 已删除 with code 1, and reports the one the user taps. onCreate sizes the window,
 * inflates the layout and then builds the list. The adapter's tap callback updates the selection
 * flags, refreshes the rows, passes the tapped model to the optional listener and closes the
 * dialog. A listener set through setOnItemClickListener before the tap is the only way the choice
 * leaves the dialog.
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

/**
 * @Description 业务工单过滤对话框
 */
public class BusinessEvaluationDeleteDialog extends Dialog {
    private Context context;
    private ImageView close;
    private TextView title;
    private RecyclerView list;
    private TollStationStateDialogAdapter adapter;
    private ArrayList<TollStateModel> stateList;
    /**
     * Optional; when it is null a tap still updates the selection and dismisses, but nothing
     * outside learns the choice.
     */
    private ItemClickListener onItemClickListener;

    public BusinessEvaluationDeleteDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BusinessEvaluationDeleteDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected BusinessEvaluationDeleteDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // Removing the decor background leaves only the layout's own drawing visible around the
        // sheet.
        window.getDecorView().setBackground(null);
        //设置Dialog的底部对齐
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The content view must be set before initUI, because findViewById searches it and finds
        // nothing before it exists.
        setContentView(R.layout.layout_toll_station_state_dialog);
        initUI();
    }

    private void initUI() {
        close = findViewById(R.id.close);
        title = findViewById(R.id.title);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        title.setText("请选择删除工单类型");
        initList();
    }

    private void initList() {
        list = findViewById(R.id.users);
        stateList = new ArrayList<>();
        TollStateModel model = new TollStateModel();
        model.setValue("未删除");
        model.setCode(0);
        // The first state starts selected, so the list opens with 未删除 checked.
        model.setSelected(true);
        stateList.add(model);
        TollStateModel model2 = new TollStateModel();
        model2.setValue("已删除");
        model2.setCode(1);
        model2.setSelected(false);
        stateList.add(model2);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new TollStationStateDialogAdapter(context, stateList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TollStateModel model) {
                // At most one item stays selected: the tapped one flips and every other one is
                // cleared. Tapping 未删除 while it is checked leaves both unchecked, yet its model,
                // with code 0 and selected false, is still passed on.
                for (int i = 0; i < stateList.size(); i++) {
                    TollStateModel item = stateList.get(i);
                    if (i == position) {
                        item.setSelected(!item.isSelected());
                    } else {
                        item.setSelected(false);
                    }
                    stateList.set(i, item);
                }
                adapter.notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(model);
                }
                // Every tap closes the dialog, so each showing yields one choice.
                dismiss();
            }
        });
    }

    public interface ItemClickListener {
        void onClick(TollStateModel model);
    }
}
