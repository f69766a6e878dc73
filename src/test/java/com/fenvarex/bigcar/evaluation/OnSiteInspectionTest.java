package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionActivity;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Job 24: an on-site inspection (front and back post) is kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteInspectionTest extends EvalDutyTestSupport {

    @Test
    public void onSiteInspectionDraftIsUploadedAndListed() throws Exception {
        OnSiteInspectionActivity list = Robolectric.buildActivity(OnSiteInspectionActivity.class).setup().get();
        settle();
        list.findViewById(R.id.iv_more).performClick();
        OnSiteInspectionEditActivity edit = Robolectric.buildActivity(OnSiteInspectionEditActivity.class,
                started(list, OnSiteInspectionEditActivity.class)).setup().get();
        settle();
        View front = edit.getSupportFragmentManager().findFragmentByTag("layout_step_one").getView();
        for (int grid : new int[]{R.id.rv_sfqws, R.id.rv_sfthj, R.id.rv_sfss, R.id.sfqaqsh_rv, R.id.sfztxzx_rv, R.id.wqgl_rv, R.id.wmfw_rv}) {
            addPicture(edit, front, grid);
        }
        front.findViewById(R.id.next).performClick();
        View back = edit.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView();
        for (int grid : new int[]{R.id.bgqws_rv, R.id.ups_rv, R.id.fdjfsh_rv, R.id.pjs_rv, R.id.pds_rv, R.id.xfaq_rv}) {
            addPicture(edit, back, grid);
        }
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        settle();

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "check_log")).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        tapRow(drafts, 0, R.id.item);
        OnSiteInspectionEditActivity draft = Robolectric.buildActivity(OnSiteInspectionEditActivity.class,
                started(records, OnSiteInspectionEditActivity.class)).setup().get();
        settle();
        draft.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView().findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);

        OnSiteInspectionActivity listed = Robolectric.buildActivity(OnSiteInspectionActivity.class).setup().get();
        RecyclerView rows = listed.findViewById(R.id.rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0, R.id.tv_xchy);
        assertEquals("陈明", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_xchy)).getText().toString());
    }
}
