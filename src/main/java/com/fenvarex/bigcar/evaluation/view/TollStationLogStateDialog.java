/*
 * Bottom dialog for choosing one status filter. initList builds a fixed list of TollStateModel
 * options whose labels depend on the operation type stored through SPUtils. A tap marks the option
 * selected, passes it to ItemClickListener and closes the dialog. The first option, code -1, means
 * all states. Operation types "1", "2" and "10" add three review states with codes 0 to 2; any
 * other type adds two evaluation states with codes 0 and 1.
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

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.adapter.TollStationStateDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;

public class TollStationLogStateDialog extends Dialog {

    private Context context;
    private ImageView close;
    private RecyclerView list;
    /**
     * Position of the last tapped option, or -1 before any tap; used to clear that option's flag
     * on the next tap.
     */
    private int selectedIndex = -1;
    /**
     * Optional; when it is null, a tap still updates the selection and closes the dialog.
     */
    private ItemClickListener onItemClickListener;
    private ArrayList<TollStateModel> stateList;
    private TollStationStateDialogAdapter adapter;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TollStationLogStateDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TollStationLogStateDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected TollStationLogStateDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();

        win.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full screen width, content height, anchored to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//可以修改dialog的宽高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//可以修改dialog的宽高
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        // Must run before initUI, because the close button and the list are looked up in this
        // layout.
        setContentView(R.layout.layout_toll_station_state_dialog);
        initUI();
    }

    private void initUI() {
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initList();
    }

    private void initList() {
        // The list view in this layout uses the id users.
        list = findViewById(R.id.users);
        stateList = new ArrayList<>();
        //全部
        TollStateModel tollStateModel = new TollStateModel();
        tollStateModel.setValue("全部");
        // The catch-all entry uses -1 so it cannot clash with the status codes, which start at 0.
        tollStateModel.setCode(-1);
        stateList.add(tollStateModel);
        // 这些操作类型显示审核状态，其余显示考评状态
        switch (SPUtils.getOpeType(context)) {
            case "1":
            case "2":
            case "10":
                TollStateModel noReview  = new TollStateModel();
                noReview.setValue("未审核");
                noReview.setCode(0);
                stateList.add(noReview);

                TollStateModel hasReviewed  = new TollStateModel();
                hasReviewed.setValue("审核通过");
                hasReviewed.setCode(1);
                stateList.add(hasReviewed);

                TollStateModel reviewFail  = new TollStateModel();
                reviewFail.setValue("审核未通过");
                reviewFail.setCode(2);
                stateList.add(reviewFail);

                break;
            default:
                TollStateModel noReviewd  = new TollStateModel();
                noReviewd.setValue("未考评");
                noReviewd.setCode(0);
                stateList.add(noReviewd);

                TollStateModel hasRevie  = new TollStateModel();
                hasRevie.setValue("已考评");
                hasRevie.setCode(1);
                stateList.add(hasRevie);
                break;

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        list.setLayoutManager(linearLayoutManager);
        adapter = new TollStationStateDialogAdapter(context, stateList);
        list.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationStateDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TollStateModel tollStateModel) {
                // Clears the previously tapped option before toggling the new one. Tapping the
                // same row twice still leaves it selected: with selectedIndex 2, row 2 is first
                // set to false and then toggled back to true.
                if (selectedIndex != -1) {
                    TollStateModel oldTollStateModel = stateList.get(selectedIndex);
                    oldTollStateModel.setSelected(false);
                    stateList.set(selectedIndex, oldTollStateModel);
                }
                selectedIndex = position;
                tollStateModel.setSelected(!tollStateModel.isSelected());
                stateList.set(position, tollStateModel);
                adapter.notifyDataSetChanged();
                // The listener receives the model itself, whose code is the filter value, rather
                // than the row position.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(tollStateModel);
                }
                // The dialog closes after every tap, so only one option can be picked per opening.
                dismiss();
            }
        });
    }


    public interface ItemClickListener {
        void onClick(TollStateModel tollStateModel);
    }
}
