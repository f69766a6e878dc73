/*
 * Displays a list of strings supplied by the host as items in a FlowLayout. The host calls
 * setData, which hands the list straight to FlowLayout.setViews. flOrgs is bound in onCreateView,
 * so setData has a visible effect only once the view exists. setPageType only stores a value.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.List;

/**
 * 通知公告-未上传文件界面
 */
public class NotifyUnUploadedFilesFragment extends BaseFragment {
    /**
     * Cast in onAttach, so attaching this fragment to an activity that is not a MyBaseActivity
     * throws ClassCastException.
     */
    private MyBaseActivity activity;

    @BindView(R.id.fl_orgs)
    FlowLayout flOrgs;

    private Unbinder unbinder;
    /**
     * Defaults to "uploaded" and is changed only by setPageType.
     */
    private String type = "uploaded";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_unuploaded);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MyBaseActivity) activity;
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
     * Only stores the value; the shown items are not rebuilt.
     */
    public void setPageType(String type) {
        this.type = type;
    }

    /**
     * Each call passes the whole list to setViews again.
     */
    public void setData(List<String> list) {
        initList(list);
    }

    private void initList(List<String> list) {
        // Any exception from setViews is caught and ignored, including the one from a null flOrgs
        // before the view is bound. The layout then keeps its previous items.
        try {
            flOrgs.setViews(list, new FlowLayout.OnItemClickListener() {
                // Tapping an item does nothing.
                @Override
                public void onItemClick(String data) {

                }
            });
        } catch (Exception e) {
        }
    }

    private void initViews() {

    }
}
