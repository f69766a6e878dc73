/*
 * Binds each evaluation detail entity to a row that shows the index name, the parent and
 * department names and the recommended score, along with an editable score, an editable remark, a
 * three-column picture grid and an optional delete text. Text watchers write score and remark
 * edits straight into the bound entity, so the list returned by getListData holds what the user
 * typed. Add, delete and tap events from the nested picture adapter, and taps on the row's delete
 * text, are passed to the listeners registered through the setters. Each event carries the row
 * position captured at bind time and, for picture events, the cell index and the entity.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.EvalutionDetailEntity;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.utils.RangeInputFilter;

import java.util.ArrayList;
import java.util.List;

public class BusinessEvaluationInfoAdapter extends BaseAdapter<EvalutionDetailEntity> {
    private Context context;
    private String picImagePath = "";
    private MyBaseActivity activity;
    /**
     * When true, a row whose picture list has fewer than five entries gets the add tile appended;
     * only the constructor sets it.
     */
    private boolean canEdit = false;
    /**
     * Item appended to a row's picture list to act as the add tile; contains uses equals, so
     * passing the same object on every bind keeps it from being added twice.
     */
    private FileItemData addImage;
    private String indexName = "";
    private boolean needDelBtn = false;

    private RemarkEditListener mRemarkEditListener;
    private ActualScoreEditListener mActualScoreEditListener;
    private RemoveItemClickListener mRemoveItemClickListener;
    private DelPicClickListener mDelPicClickListener;
    private AddPicClickListener mAddPicClickListener;
    private PicItemClickListener mPicItemClickListener;

    /**
     * bindHolder reads indexName only while binding, so notifyDataSetChanged is needed for rows
     * already on screen to show the new prefix.
     */
    public void setIndexName(String indexName) {
        this.indexName = indexName;
        notifyDataSetChanged();
    }

    public void setPicItemClickListener(PicItemClickListener mPicItemClickListener) {
        this.mPicItemClickListener = mPicItemClickListener;
    }

    public void setAddPicClickListener(AddPicClickListener mAddPicClickListener) {
        this.mAddPicClickListener = mAddPicClickListener;
    }

    public void setDelPicClickListener(DelPicClickListener mDelPicClickListener) {
        this.mDelPicClickListener = mDelPicClickListener;
    }

    public void setRemoveItemClickListener(RemoveItemClickListener mRemoveItemClickListener) {
        this.mRemoveItemClickListener = mRemoveItemClickListener;
    }

    public void setActualScoreEditListener(ActualScoreEditListener mActualScoreEditListener) {
        this.mActualScoreEditListener = mActualScoreEditListener;
    }

    public void setRemarkEditListener(RemarkEditListener mRemarkEditListener) {
        this.mRemarkEditListener = mRemarkEditListener;
    }

    /**
     * The list is handed to the base adapter through addData; canEdit, addImage and needDelBtn
     * have no setters, so they stay fixed for the adapter's lifetime.
     */
    public BusinessEvaluationInfoAdapter(Context context, List<EvalutionDetailEntity> list, MyBaseActivity activity, boolean canEdit, FileItemData addImage, boolean needDelBtn) {
        this.context = context;
        this.activity = activity;
        this.canEdit = canEdit;
        this.addImage = addImage;
        this.needDelBtn = needDelBtn;
        addData(list);
    }

    /**
     * Returns the base adapter's own list reference, so the entities in it carry the score and
     * remark edits the watchers have written.
     */
    public List<EvalutionDetailEntity> getListData() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_evaluation_info, parent, false);
        return new BusinessEvaluationInfoHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final EvalutionDetailEntity data) {
        if (holder instanceof BusinessEvaluationInfoHolder) {
            // Marks the holder as not recyclable, so RecyclerView keeps this row's views, their
            // watchers and the nested grid instead of reusing them for another position.
            holder.setIsRecyclable(false);
            // Each bind creates a new filter with bounds -100 and 100, and setFilters replaces any
            // filters the score field had before.
            RangeInputFilter filter = new RangeInputFilter(-100.0, 100.0);
            BusinessEvaluationInfoHolder myHolder = (BusinessEvaluationInfoHolder) holder;
            myHolder.etScore.setFilters(new InputFilter[]{filter});
            List<FileItemData> fileList = data.getFileList();
            // A null picture list is replaced by an empty local list, which is not stored back on
            // the entity.
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            // Example: with four pictures and editing allowed, the add tile becomes the fifth
            // cell; with five pictures no tile is added. The contains check stops a rebind from
            // appending the tile again to the entity's own list.
            if (fileList.size() < 5 && canEdit) {
                if (!fileList.contains(addImage)) {
                    fileList.add(addImage);
                }
            }
            // The grid lays out three cells per row, so five cells take two rows.
            TollStationDutyLogPicAdapter adapter = new TollStationDutyLogPicAdapter(context, fileList, 3);
            myHolder.picList.setLayoutManager(new GridLayoutManager(context, 3));
            myHolder.picList.setItemAnimator(new DefaultItemAnimator());
            myHolder.picList.setAdapter(adapter);
            myHolder.picList.setTag(position);
            // The three grid callbacks forward the row position captured at bind time, the cell
            // index inside the grid and the bound entity; each does nothing while its listener is
            // unset.
            adapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (mAddPicClickListener != null) {
                        mAddPicClickListener.onAddClick(position, index, data);
                    }
                }
            });
            adapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (mDelPicClickListener != null) {
                        mDelPicClickListener.onDelClick(position, index, data);
                    }
                }
            });
            adapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (mPicItemClickListener != null) {
                        mPicItemClickListener.onItemClick(position, index, data);
                    }
                }
            });
            myHolder.tvKpzb.setText(indexName + " /");
            myHolder.tvKpname.setText(data.getParentName() + "");
            myHolder.tvKpinfo.setText(data.getDeptName() + "");
            myHolder.tvJykf.setText("建议分值：" + data.getRecommendScore() + "分");
            //得分
            myHolder.etScore.setText(data.getActualScore() + "");
            // The watcher from the previous bind is kept in the view's tag and removed here, so
            // repeated binds leave one watcher on the field instead of stacking them.
            if (myHolder.etScore.getTag() instanceof TextWatcher) {
                myHolder.etScore.removeTextChangedListener((TextWatcher) myHolder.etScore.getTag());
            }
            TextWatcher scoreWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().isEmpty()) {
                        data.setActualScore("0");
                    } else if (s.toString().equals("-")) {
                        data.setActualScore("-");
                    } else {
                        data.setActualScore(Double.parseDouble(s.toString()) + "");
                    }
                }
            };
            myHolder.etScore.addTextChangedListener(scoreWatcher);
            myHolder.etScore.setTag(scoreWatcher);
            //说明
            myHolder.etRemark.setText(data.getRemark() == null ? "" : data.getRemark());
            // Same detach-and-replace step as for the score watcher, keeping one remark watcher
            // per field.
            if (myHolder.etRemark.getTag() instanceof TextWatcher) {
                myHolder.etRemark.removeTextChangedListener((TextWatcher) myHolder.etRemark.getTag());
            }
            TextWatcher remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the remark text unchanged, including an empty string when the field
                    // is cleared.
                    data.setRemark(s.toString());
                }
            };
            myHolder.etRemark.addTextChangedListener(remarkWatcher);
            myHolder.etRemark.setTag(remarkWatcher);
            // The click handler reports the position captured when this row was bound.
            myHolder.tvDel.setTag(position);
            myHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRemoveItemClickListener != null) {
                        mRemoveItemClickListener.onRemoveItemClick(position);
                    }
                }
            });

            if (needDelBtn) {
                myHolder.tvDel.setVisibility(View.VISIBLE);
            } else {
                myHolder.tvDel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    private class BusinessEvaluationInfoHolder extends BaseAdapter<EvalutionDetailEntity>.MyHolder {
        RecyclerView picList;
        EditText etScore;
        TextView tvKpzb;
        TextView tvKpname;
        TextView tvKpinfo;
        TextView tvJykf;
        TextView tvDel;
        CustomEditText etRemark;

        public BusinessEvaluationInfoHolder(View itemView) {
            super(itemView);
            picList = (RecyclerView) itemView.findViewById(R.id.pic_list);
            etScore = (EditText) itemView.findViewById(R.id.et_score);
            tvKpzb = (TextView) itemView.findViewById(R.id.tv_kpzb);
            tvKpname = (TextView) itemView.findViewById(R.id.tv_kpname);
            tvKpinfo = (TextView) itemView.findViewById(R.id.tv_kpinfo);
            tvJykf = (TextView) itemView.findViewById(R.id.tv_jykf);
            tvDel = (TextView) itemView.findViewById(R.id.tv_del);
            etRemark = (CustomEditText) itemView.findViewById(R.id.et_remark);
        }
    }

    public interface RemarkEditListener {
        void onRemarkEdit(int position, EvalutionDetailEntity data);
    }

    public interface ActualScoreEditListener {
        void onActualScoreEdit(int position, EvalutionDetailEntity data);
    }

    public interface PicItemClickListener {
        void onItemClick(int position, int index, EvalutionDetailEntity data);
    }

    public interface AddPicClickListener {
        void onAddClick(int position, int index, EvalutionDetailEntity data);
    }

    public interface DelPicClickListener {
        void onDelClick(int position, int index, EvalutionDetailEntity data);
    }

    public interface RemoveItemClickListener {
        void onRemoveItemClick(int position);
    }

}
