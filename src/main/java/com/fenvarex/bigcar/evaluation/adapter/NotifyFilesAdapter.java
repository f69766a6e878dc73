/*
 * Lists notification task files by name, and each row offers a download action and a preview
 * action. Tapping either action calls the optional ItemOptionsClickListener with the row position,
 * an action string of "download" or "preview", and the file. One listener can therefore serve both
 * actions by comparing the string. Holders are created from the item_notify_file layout and filled
 * in bindHolder.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.InformTaskFile;

import java.util.List;

public class NotifyFilesAdapter extends BaseAdapter<InformTaskFile> {
    private Context context;
    private ItemClickListener itemClickListener;
    private ItemOptionsClickListener itemOptionsClickListener;

    /**
     * Keeps the context for inflation and passes the initial files to the base class through
     * addData.
     */
    public NotifyFilesAdapter(Context context, List<InformTaskFile> list) {
        this.context = context;
        addData(list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener itemOptionsClickListener) {
        this.itemOptionsClickListener = itemOptionsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify_file, parent, false);
        return new NotifyFilesHolder(view);
    }

    /**
     * The "" prefix turns a null file name into the text null rather than a failure. Handlers are
     * attached to the two action views only, not to the whole row.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final InformTaskFile data) {
        if (holder instanceof NotifyFilesHolder) {
            ((NotifyFilesHolder) holder).tvName.setText("" + data.getFileName());
            ((NotifyFilesHolder) holder).tvDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The options listener is read at click time, so a tap before it is set does
                    // nothing. The action string tells the receiver which view was tapped.
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "download", data);
                    }
                }
            });
            ((NotifyFilesHolder) holder).tvPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "preview", data);
                    }
                }
            });
        }
    }

    /**
     * Finds the name label and the two action views once, when the row view is created.
     */
    private class NotifyFilesHolder extends MyHolder {

        private TextView tvName;
        private TextView tvDownload;
        private TextView tvPreview;

        public NotifyFilesHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDownload = view.findViewById(R.id.tv_download);
            tvPreview = view.findViewById(R.id.tv_preview);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, InformTaskFile data);
    }

    /**
     * From this adapter, action is either "download" or "preview"; receivers should compare it
     * with equals.
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String action, InformTaskFile data);
    }
}
