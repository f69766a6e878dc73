/*
 * Shows NotifyHandlerData rows in a list inside NotifyDetailsActivity and sends pass or reject
 * decisions for them to the server. The host activity pushes rows in through setData. On its first
 * call, setData builds the RecyclerView and adapter over the shared files list; on every call it
 * refills that list and switches between the list and an empty view. Adapter callbacks either hand
 * file paths to the activity for download or preview, or call approvedClick, which posts the
 * decision and, on code 200, asks the activity to reload. The host must be a
 * NotifyDetailsActivity, and setPageType and onCreateView must come before the first setData.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.NotifyDetailsActivity;
import com.fenvarex.bigcar.evaluation.adapter.NotifyUploadedFilesAdapter;
import com.fenvarex.bigcar.evaluation.model.InformTaskFile;
import com.fenvarex.bigcar.evaluation.model.NotifyHandlerData;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationRejectDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通报审核
 */
public class NotifyUploadedFilesFragment extends BaseFragment {
    /**
     * Bound in onCreateView and cleared in onDetach, so it is null outside that span.
     */
    @BindView(R.id.rv_files)
    RecyclerView rvFiles;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_none)
    TextView tvNone;
    private Unbinder unbinder;
    /**
     * Set in onAttach and used for the dialog, loading indicator, toasts, file actions and the
     * reload after an audit.
     */
    private NotifyDetailsActivity activity;//通报详情页
    /**
     * Handed to the adapter only once, when initFileList runs, so later changes do not reach an
     * existing adapter.
     */
    private String type = UPLOADED_TYPE;
    public static final String UPLOADED_TYPE = "uploaded";
    public static final String UNUPLOADED_TYPE = "unUploaded";

    /**
     * The click listeners read this list by position, so setData clears and refills this same
     * instance rather than replacing it.
     */
    private ArrayList<NotifyHandlerData> files = new ArrayList<>();//审核填写数据
    private NotifyUploadedFilesAdapter filesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_uploaded_files);
        // Binding here fills rvFiles, llEmpty and tvNone, which setData and initFileList depend
        // on.
        unbinder = ButterKnife.bind(this, getContentView());
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host of any other type fails here with ClassCastException.
        this.activity = (NotifyDetailsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding twice would throw, so the binder is dropped after the first call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 设置页面类型
     *
     * @param type
     */
    public void setPageType(String type) {
        // Only takes effect if called before the first setData, because the type is fixed when the
        // adapter is built.
        this.type = type;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<NotifyHandlerData> list) {
        // The adapter is built lazily on the first call, which needs rvFiles already bound, so
        // setData must follow onCreateView.
        if (filesAdapter == null) {
            initFileList();
        }
        files.clear();
        // A null list throws NullPointerException in addAll.
        files.addAll(list);
        filesAdapter.notifyDataSetChanged();

        // An empty list, for example zero rows, shows llEmpty and hides the RecyclerView; one or
        // more rows do the opposite.
        if (files.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            rvFiles.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rvFiles.setVisibility(View.VISIBLE);
        }

    }

    public RecyclerView getRecyclerView() {
        // Null before onCreateView and after onDetach.
        return rvFiles;
    }

    /**
     * 上传文件列表
     */
    private void initFileList() {

        //获取一个纵向的LinearLayoutManager对象。
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFiles.setLayoutManager(layoutManager);

        // The adapter receives the files list and the page type as they stand at this moment.
        filesAdapter = new NotifyUploadedFilesAdapter(getActivity(), files, type);
        rvFiles.setAdapter(filesAdapter);

        filesAdapter.setItemOptionsClickListener(new NotifyUploadedFilesAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String action, NotifyHandlerData data) {
                // Only the actions pass and reject are handled; any other action string is
                // ignored.
                switch (action) {
                    case "pass":
                        // Pass sends an empty refusal reason, and the id becomes a string by
                        // concatenation, so an id of 42 is sent as "42".
                        approvedClick(files.get(position).getId() + "", true, "");
                        break;
                    case "reject":
                        // Reject first asks for a reason in a dialog and sends the request from
                        // the dialog's callback with the entered text.
                        new BusinessEvaluationRejectDialog(activity, R.style.BottomSheetDialog, activity, new BusinessEvaluationRejectDialog.OnRejectClickListener() {
                            @Override
                            public void onClick(String refuseReason) {
                                approvedClick(files.get(position).getId() + "", false, refuseReason);
                            }
                        }, "驳回", "请输入驳回意见").show();
                        break;
                }
            }
        });

        filesAdapter.setFileClickListener(new NotifyUploadedFilesAdapter.FileClickListener() {
            @Override
            public void onItemClick(int position, String action, InformTaskFile file) {
                switch (action) {
                    // Both file actions hand the file path to the activity; any other action is
                    // ignored.
                    case "download":
                        activity.downloadFile(file.getFilePath());
                        break;
                    case "preview":
                        activity.previewFile(file.getFilePath());
                        break;
                }
            }
        });
    }

    //判断是否通过
    private void approvedClick(String id, boolean flag, String refuseReason) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // Pass is sent as "1" and reject as "2".
        params.put("headerReceiveResult", flag ? "1" : "2");//通过为1，否则为2
        params.put("headerReceiveDesc", refuseReason);//审批意见

        // Each callback hides the loading indicator, except the success callback when the activity
        // is already finishing.
        activity.showLoading();
        MyOKHttp.getInstance(activity).requestWithJsonEvaluation(activity, "evaluation_service/informTask/headerAudit",
                params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject data) {
                // Returns before touching the UI if the activity is closing.
                if (activity.isFinishing()) return;
                activity.hindLoading();
                if (data != null) {
                    try {
                        int code = data.getInt("code");
                        // On code 200 the server's msg is shown and initInitiateFiles(true) asks
                        // the activity to reload; any other code shows a fixed failure toast.
                        if (code == 200) {
                            activity.showToast(data.getString("msg"));
                            activity.initInitiateFiles(true);
                        } else {
                            activity.showToast("审核失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request only logs the error and hides loading, so the user sees no
                // message.
                Log.e("flag", error);
                activity.hindLoading();
            }
        });
    }
}
