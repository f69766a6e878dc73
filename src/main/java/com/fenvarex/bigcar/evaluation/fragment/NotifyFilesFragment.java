/*
 * Lists the files attached to a notification and forwards preview and download taps to the hosting
 * NotifyDetailsActivity. onAttach stores the host, onCreateView inflates and binds the recycler
 * view, and setData copies the given files and rebuilds the list. setData therefore needs the view
 * to be bound. The host must be a NotifyDetailsActivity, or the cast in onAttach throws.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.NotifyDetailsActivity;
import com.fenvarex.bigcar.evaluation.adapter.NotifyFilesAdapter;
import com.fenvarex.bigcar.evaluation.model.InformTaskFile;
import com.fenvarex.bigcar.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NotifyFilesFragment extends BaseFragment {

    private Unbinder unbinder;
    private NotifyDetailsActivity activity;
    /**
     * A list owned by the fragment; setData refills it in place, and the adapter is built over
     * this same object.
     */
    private List<InformTaskFile> fileList = new ArrayList<>();
    @BindView(R.id.rv_files)
    RecyclerView rvFiles;
    private NotifyFilesAdapter filesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_files);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with ClassCastException for any other host activity.
        this.activity = (NotifyDetailsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * list must be non-null; its items are copied, so later changes to the caller's list do not
     * reach the adapter, and each call builds a new layout manager and adapter.
     */
    public void setData(List<InformTaskFile> list){
        fileList.clear();
        fileList.addAll(list);

        initFileList();
    }

    private void initFileList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFiles.setLayoutManager(linearLayoutManager);
        filesAdapter = new NotifyFilesAdapter(getActivity(), fileList);
        rvFiles.setAdapter(filesAdapter);
        filesAdapter.setItemOptionsClickListener(new NotifyFilesAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String type, InformTaskFile fileBean) {
                // Only "preview" and "download" trigger an action, and both pass the file's path
                // to the activity; any other type string is ignored.
                switch (type) {
                    case "preview":
                        activity.previewFile(fileBean.getFilePath());
                        break;
                    case "download":
                        activity.downloadFile(fileBean.getFilePath());
                        break;

                }
            }
        });
    }

    private void initViews(){

    }

}
