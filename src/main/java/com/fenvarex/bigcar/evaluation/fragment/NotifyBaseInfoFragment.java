/*
 * Shows the details of one notification item: onCreateView inflates the layout and binds its
 * views, and setData fills them from a NotifyItemData and a type string. The type decides which
 * rows appear. "initiate" shows the creator, the processing status and, when present, the
 * receiving organisations as a flow of tags. Any other value hides those rows and shows a single
 * receiving organisation instead. setData writes to the bound fields, so it has to be called after
 * onCreateView and before onDetach, where unbind() nulls them.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.fenvarex.bigcar.evaluation.model.NotifyItemData;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.List;

public class NotifyBaseInfoFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind; kept so onDetach can release the bindings, then nulled so that
     * happens once.
     */
    private Unbinder unbinder;

    @BindView(R.id.tv_notify_title)
    TextView tvNotifyTitle;
    @BindView(R.id.tv_notify_type)
    TextView tvNotifyType;
    @BindView(R.id.tv_notify_status)
    TextView tvNotifyStatus;
    @BindView(R.id.tv_create_org)
    TextView tvCreateOrg;
    @BindView(R.id.tv_receive_org)
    TextView tvReceiveOrg;
    @BindView(R.id.tv_processing_status)
    TextView tvProcessingStatus;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_start_time_required)
    TextView tvStartTimeRequired;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time_required)
    TextView tvEndTimeRequired;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_notify_info)
    TextView tvNotifyInfo;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    @BindView(R.id.ll_receive_org)
    LinearLayout llReceiveOrg;
    @BindView(R.id.ll_receive)
    LinearLayout llReceive;
    @BindView(R.id.ll_processing_status)
    LinearLayout llProcessingStatus;
    @BindView(R.id.ll_notify_status)
    LinearLayout llNotifyStatus;
    @BindView(R.id.ll_create_user)
    LinearLayout llCreateUser;
    /**
     * Records the type last passed to setData.
     */
    private String dataType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_base_info);
        // Binding has to follow setContentView, because the lookups search the view that call
        // installed.
        unbinder = ButterKnife.bind(this, getContentView());

        return getContentView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // unbind() clears the bound fields so they no longer point at their views after detach.
        if (unbinder != null) {
            unbinder.unbind();
            // Dropping the reference stops a later onDetach from calling unbind() again, which
            // would throw because the binding's target is already cleared.
            this.unbinder = null;
        }
    }

    /**
     * type must be non-null, since equals is called on it; every value except "initiate" takes the
     * receive branch.
     */
    public void setData(NotifyItemData notifyData, String type) {
        dataType = type;
        if(type.equals("initiate")){
            llCreateUser.setVisibility(View.VISIBLE);
            llReceive.setVisibility(View.GONE);
            llProcessingStatus.setVisibility(View.VISIBLE);

            // A null or empty organisation list hides the row rather than showing an empty flow
            // layout.
            if (notifyData.getOrgNameList() == null || notifyData.getOrgNameList().size() == 0) {
                llReceiveOrg.setVisibility(View.GONE);
            } else {
                llReceiveOrg.setVisibility(View.VISIBLE);
                initOrgList(notifyData.getOrgNameList());
            }
        }else {
            llCreateUser.setVisibility(View.GONE);
            llReceive.setVisibility(View.VISIBLE);
            llReceiveOrg.setVisibility(View.GONE);
            llProcessingStatus.setVisibility(View.GONE);

            // Only the first name is shown here; for example, ["A", "B"] displays "A", and a null
            // or empty list displays "--".
            if (notifyData.getOrgNameList() != null && notifyData.getOrgNameList().size() > 0) {
                tvReceiveOrg.setText(notifyData.getOrgNameList().get(0) + "");
            }else {
                tvReceiveOrg.setText("--");
            }
        }

        // String concatenation turns a null title into the text "null" rather than throwing.
        tvNotifyTitle.setText(notifyData.getTitle() + "");

        // getType() is compared by its string form. Types 2 and 3 show the required marks beside
        // the start and end times, type 1 hides them, and any other value also hides the status
        // row and shows the unknown-type label.
        if ("1".equals(notifyData.getType() + "")) {
            tvNotifyType.setText("一般性任务");

            tvStartTimeRequired.setVisibility(View.GONE);
            tvEndTimeRequired.setVisibility(View.GONE);
            llNotifyStatus.setVisibility(View.VISIBLE);
        } else if ("2".equals(notifyData.getType() + "")) {
            tvNotifyType.setText("紧急督导性任务");

            tvStartTimeRequired.setVisibility(View.VISIBLE);
            tvEndTimeRequired.setVisibility(View.VISIBLE);
            llNotifyStatus.setVisibility(View.VISIBLE);
        } else if ("3".equals(notifyData.getType() + "")) {
            tvNotifyType.setText("一般督导性任务");

            tvStartTimeRequired.setVisibility(View.VISIBLE);
            tvEndTimeRequired.setVisibility(View.VISIBLE);
            llNotifyStatus.setVisibility(View.VISIBLE);
        } else {
            tvNotifyType.setText("未知类型");
            tvStartTimeRequired.setVisibility(View.GONE);
            tvEndTimeRequired.setVisibility(View.GONE);
            llNotifyStatus.setVisibility(View.GONE);
        }

        // A status outside 0 to 3 matches no case, so the status view keeps whatever text it
        // already had.
        switch (notifyData.getStatus()) {
            case 0:
                tvNotifyStatus.setText("未生效");
                break;
            case 1:
                tvNotifyStatus.setText("生效中");
                break;
            case 2:
                tvNotifyStatus.setText("已截止");
                break;
            case 3:
                tvNotifyStatus.setText("撤回");
                break;
        }

        tvCreateOrg.setText(notifyData.getCreateOrgName() + "");
        // Likewise, a check status outside 0 to 2 leaves the processing status text unchanged.
        switch (notifyData.getCheckStatus()) {
            case 0:
                tvProcessingStatus.setText("未审核");
                break;
            case 1:
                tvProcessingStatus.setText("审核通过");
                break;
            case 2:
                tvProcessingStatus.setText("审核驳回");
                break;
        }

        tvCreateUser.setText(notifyData.getCreateUserName() + "");
        tvCreateTime.setText(notifyData.getInsertTime() + "");

        // Null times are shown as empty text instead of the "null" that the concatenation in the
        // else branch would produce.
        if(notifyData.getStartTime() == null){
            tvStartTime.setText("");
        }else {
            tvStartTime.setText(notifyData.getStartTime()  + "");
        }

        if(notifyData.getEndTime() == null){
            tvEndTime.setText("");
        }else {
            tvEndTime.setText(notifyData.getEndTime()  + "");
        }

        Log.e("flag","内容" + notifyData.getContent() );
        if(notifyData.getContent() == null){
            tvNotifyInfo.setText("");
        }else {
            // Content is parsed as HTML, so its markup is rendered as styled text rather than
            // shown as tags.
            tvNotifyInfo.setText(Html.fromHtml( notifyData.getContent()  + ""));
        }
    }

    /**
     * Fills the flow layout with one tag per organisation name; the click listener does nothing on
     * a tap.
     */
    private void initOrgList(List<String> list){
        flKeyword.setViews(list, new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String text) {
            }
        });
    }



}
