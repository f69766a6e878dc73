/*
 * Fragment that shows the details of one business evaluation and the pictures attached as
 * evidence. After onCreateView inflates the layout and binds its views, setData fills three text
 * views, passes the same data to a child fragment found by the tag "flow_fragment", and lays the
 * file list out in a three-column grid. Tapping a picture opens FullScreenPicActivityNew on that
 * position. setData writes straight into the bound view fields, so it has to run after
 * onCreateView and before onDestroyView. The host activity must be a
 * BusinessEvaluationProcessActivity.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FullScreenPicActivityNew;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationProcessActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.fragment.BaseFragment;

import java.util.ArrayList;

public class BusinessEvaluationInfoFragment extends BaseFragment {

    /**
     * Holds the handle returned by ButterKnife.bind, and onDestroyView releases it so the bound
     * view fields are cleared when the view is gone.
     */
    private Unbinder unbinder;

    @BindView(R.id.tv_kpzblx)
    TextView tvKpzblx;
    @BindView(R.id.tv_kpzbmx)
    TextView tvKpzbmx;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pic_rv)
    RecyclerView picRv;

    private BusinessEvaluationFlowFragment fragment;//考评流程

    private FragmentManager fragmentManager;

    /**
     * Host activity cast in onAttach, used as the Context for the full-screen picture Intent.
     */
    private BusinessEvaluationProcessActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.fragment_business_evaluation_info);
        // Binding has to follow setContentView because the views are looked up inside the tree
        // that getContentView returns.
        unbinder = ButterKnife.bind(this, getContentView());

        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        this.activity = (BusinessEvaluationProcessActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second unbind, which the binding would reject with
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unbinder = null;
    }

    public void setData(BusinessEvaluationData data) {
        tvKpzblx.setText("" + data.getFirstBusinessName());
        // A full stop is added only when the department name does not already end with 。, "," or
        // "，". For example, "A，" becomes "A，考核分数：90分" and "A" becomes "A。考核分数：90分".
        if (data.getDeptName().endsWith("。") || data.getDeptName().endsWith(",") || data.getDeptName().endsWith("，")) {
            tvKpzbmx.setText(data.getDeptName() + "考核分数：" + data.getActualScore() + "分");
        } else {
            tvKpzbmx.setText(data.getDeptName() + "。考核分数：" + data.getActualScore() + "分");
        }
        // A remark that is null, empty or the literal text "null" is shown as " -- ".
        tvRemark.setText(data.getRemark() == null || data.getRemark().equals("null") || data.getRemark().isEmpty() ? " -- " : "" + data.getRemark());

        fragmentManager = getChildFragmentManager();
        // If no child fragment with this tag has been added yet, the data is not forwarded.
        fragment = (BusinessEvaluationFlowFragment) fragmentManager.findFragmentByTag("flow_fragment");
        if (fragment != null) {
            fragment.setData(data);
        }

        // Declared final so the click listener below can build the picture list from the same list
        // the adapter shows.
        final ArrayList<FileItemData> fileList = (ArrayList<FileItemData>) data.getFileList();
        picRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        picRv.setItemAnimator(new DefaultItemAnimator());
        TollStationDutyLogPicAdapter adapter = new TollStationDutyLogPicAdapter(getContext(), fileList, 3);
        picRv.setAdapter(adapter);
        // Sets the grid to display only.
        adapter.setCanEdit(false);
        adapter.notifyDataSetChanged();
        adapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                checkPicFullScreen(fileList, "考评证据", position);
            }
        });
    }

    private void checkPicFullScreen(ArrayList<FileItemData> list, String name, int index) {
        Intent intent = new Intent(activity, FullScreenPicActivityNew.class);
        Bundle bundle = new Bundle();
        // The extras hold the list of paths, the title and the index of the tapped item.
        bundle.putStringArrayList("PIC_LIST", getPicList(list));
        bundle.putString("NAME_FLAG", name);
        bundle.putInt("INDEX_FLAG", index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private ArrayList<String> getPicList(ArrayList<FileItemData> list) {
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Prefixing with "" turns a null type into "null" instead of throwing. Items of type
            // "add" are skipped, so types [image, add, image] give two paths.
            if ("add".equals("" + list.get(i).getType())) {
            } else {
                picList.add(list.get(i).getFilePath());
            }
        }
        return picList;
    }
}
