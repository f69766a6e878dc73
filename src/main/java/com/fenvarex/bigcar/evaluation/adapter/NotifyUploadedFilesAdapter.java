/*
 * Binds a list of NotifyHandlerData records into rows of item_notify_uploaded_files. Each row
 * shows the handling organization, time, content and user, an optional review result with remark,
 * a nested list of attached files, and reject/pass buttons. bindHolder decides each section's
 * visibility from the record's header receive result and the adapter's type string, and sets the
 * views in both branches so that recycled rows carry nothing over. File clicks from the nested
 * NotifyFilesAdapter and reject/pass clicks go to listeners registered through the setters, which
 * are read at click time, so setting them after the list is shown still takes effect.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.InformTaskFile;
import com.fenvarex.bigcar.evaluation.model.NotifyHandlerData;

import java.util.List;

public class NotifyUploadedFilesAdapter extends BaseAdapter<NotifyHandlerData> {

    /**
     * Compared with "uploaded" through type.equals in bindHolder, so it must not be null; the
     * constructor always overwrites this default with the caller's value.
     */
    private String type = "";

    private Context context;
    private ItemClickListener itemClickListener;
    private ItemOptionsClickListener itemOptionsClickListener;
    private FileClickListener mFileClickListener;

    /**
     * Context and type are assigned before addData so both are set by the time rows are bound.
     */
    public NotifyUploadedFilesAdapter(Context context, List<NotifyHandlerData> list, String type) {
        this.context = context;
        this.type = type;
        addData(list);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener listener) {
        this.itemOptionsClickListener = listener;
    }

    /**
     * Receives clicks on attachment rows, relayed from each nested NotifyFilesAdapter with the
     * file's own position and action rather than the outer row's position.
     */
    public void setFileClickListener(FileClickListener listener) {
        this.mFileClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify_uploaded_files, parent, false);
        return new NotifyFilesHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder viewHolder, final int position, final NotifyHandlerData data) {
        if (viewHolder instanceof NotifyFilesHolder) {
            NotifyFilesHolder holder = (NotifyFilesHolder) viewHolder;
            // Concatenating with an empty string accepts non-String values and turns a null field
            // into the text "null" instead of throwing.
            holder.tvType.setText("" + data.getAcceptOrgName());
            holder.tvUploadTime.setText("" + data.getHandleTime());
            holder.tvFeedBack.setText("" + data.getHandleContent());
            holder.tvUploadUser.setText("" + data.getHandleUsername());

            // The result is compared as text so it works for a number or a string field: "0" hides
            // the result and remark rows, "1" shows the green result, and anything else falls to
            // the red branch, including a null field, which becomes "null".
            if (("" + data.getHeaderReceiveResult()).equals("0")) {
                // 隐藏部门领导签批
                holder.llRemark.setVisibility(View.GONE);
                holder.llProcessingResult.setVisibility(View.GONE);
            } else {
                if (("" + data.getHeaderReceiveResult()).equals("1")) {
                    holder.llProcessingResult.setVisibility(View.VISIBLE);
                    holder.tvProcessingResult.setText("办理完成");
                    holder.tvProcessingResult.setTextColor(Color.parseColor("#00AC78"));
                } else {
                    holder.llProcessingResult.setVisibility(View.VISIBLE);
                    holder.tvProcessingResult.setText("驳回重报");
                    holder.tvProcessingResult.setTextColor(Color.parseColor("#FF4547"));
                }

                // The remark row appears only for a non-null, non-empty description; otherwise it
                // is reset to "--" and hidden so a recycled row does not show an earlier record's
                // remark.
                if (data.getHeaderReceiveDesc() != null && !data.getHeaderReceiveDesc().isEmpty()) {
                    holder.tvRemark2.setText("" + data.getHeaderReceiveDesc());
                    // 显示部门领导签批
                    holder.llRemark.setVisibility(View.VISIBLE);
                } else {
                    holder.tvRemark2.setText("--");
                    holder.llRemark.setVisibility(View.GONE);
                }
            }

            List<InformTaskFile> informTaskFileList = data.getInformTaskFileList();
            if (informTaskFileList != null && informTaskFileList.size() != 0) {
                holder.llFiles.setVisibility(View.VISIBLE);
                // 显示附件
                holder.rvFiles.setVisibility(View.VISIBLE);
                // A new layout manager and NotifyFilesAdapter are built on every bind, replacing
                // whatever the recycled holder's nested list showed before.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false);
                holder.rvFiles.setLayoutManager(linearLayoutManager);
                NotifyFilesAdapter adapter = new NotifyFilesAdapter(context, informTaskFileList);
                holder.rvFiles.setAdapter(adapter);

                // mFileClickListener is checked only when a file is clicked, so with no listener
                // set the click is silently ignored.
                adapter.setItemOptionsClickListener(new NotifyFilesAdapter.ItemOptionsClickListener() {
                    @Override
                    public void onItemClick(int position, String action, InformTaskFile data) {
                        if (mFileClickListener != null) mFileClickListener.onItemClick(position, action, data);
                    }
                });

            } else {
                // 隐藏附件
                holder.rvFiles.setVisibility(View.GONE);
                holder.llFiles.setVisibility(View.GONE);
            }

            // Reject and pass are offered only in "uploaded" mode for records whose result is
            // still "0". For example, type "uploaded" with result "1" takes the else branch and
            // hides all three views.
            if (type.equals("uploaded") && ("" + data.getHeaderReceiveResult()).equals("0")) {
                holder.llProcess.setVisibility(View.VISIBLE);
                holder.tvReject.setVisibility(View.VISIBLE);
                holder.tvPass.setVisibility(View.VISIBLE);

                // Listeners are set again on every bind and replace those from the holder's
                // previous record; position and data are the values captured at this bind, and a
                // null listener makes the click do nothing.
                holder.tvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOptionsClickListener != null)
                            itemOptionsClickListener.onItemClick(position, "reject",data);
                    }
                });

                holder.tvPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemOptionsClickListener != null)
                            itemOptionsClickListener.onItemClick(position, "pass",data);
                    }
                });
            } else {
                holder.llProcess.setVisibility(View.GONE);
                holder.tvReject.setVisibility(View.GONE);
                holder.tvPass.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the row's views once per inflated layout so bindHolder can reuse them on every
     * bind.
     */
    private class NotifyFilesHolder extends MyHolder {
        private TextView tvUploadTime;
        private TextView tvUploadUser;
        private TextView tvFeedBack;
        private RecyclerView rvFiles;
        private TextView tvRemark;
        private TextView tvReject;
        private TextView tvPass;
        private LinearLayout llProcess;
        private TextView tvType;
        private LinearLayout llFiles;
        private LinearLayout llRemark;
        private TextView tvRemark2;
        private LinearLayout llProcessingResult;
        private TextView tvProcessingResult;

        public NotifyFilesHolder(View itemView) {
            super(itemView);
            tvUploadTime = (TextView) itemView.findViewById(R.id.tv_upload_time);
            tvUploadUser = (TextView) itemView.findViewById(R.id.tv_upload_user);
            tvFeedBack = (TextView) itemView.findViewById(R.id.tv_feedback);
            rvFiles = (RecyclerView) itemView.findViewById(R.id.rv_files);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvReject = (TextView) itemView.findViewById(R.id.tv_reject);
            tvPass = (TextView) itemView.findViewById(R.id.tv_pass);
            llProcess = (LinearLayout) itemView.findViewById(R.id.ll_process);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            llFiles = (LinearLayout) itemView.findViewById(R.id.ll_files);
            llRemark = (LinearLayout) itemView.findViewById(R.id.ll_remark);
            tvRemark2 = (TextView) itemView.findViewById(R.id.tv_remark2);
            llProcessingResult = (LinearLayout) itemView.findViewById(R.id.ll_processing_result);
            tvProcessingResult = (TextView) itemView.findViewById(R.id.tv_processing_result);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, NotifyHandlerData data);
    }

    public interface FileClickListener {
        void onItemClick(int position, String action, InformTaskFile data);
    }

    /**
     * In the shown code, action is "reject" or "pass", passed together with the row position and
     * its record.
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String action, NotifyHandlerData data);
    }
}
