package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.DailyInspectionActivity;
import com.fenvarex.bigcar.evaluation.activity.DailyInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job 23: a daily inspection is filled in, kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class DailyInspectionTest extends EvalDutyTestSupport {

    @Test
    public void dailyInspectionDraftIsUploadedAndListed() throws Exception {
        DailyInspectionActivity list = Robolectric.buildActivity(DailyInspectionActivity.class).setup().get();
        settle();
        list.findViewById(R.id.iv_more).performClick();
        DailyInspectionEditActivity edit = Robolectric.buildActivity(DailyInspectionEditActivity.class,
                started(list, DailyInspectionEditActivity.class)).setup().get();
        settle();
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请添加办公区卫生图片", ShadowToast.getTextOfLatestToast());
        for (int grid : new int[]{R.id.bgq_rv, R.id.ups_rv, R.id.pjs_rv, R.id.fdjf_rv, R.id.power_rv, R.id.xfaq_rv}) {
            addPicture(edit, edit.getWindow().getDecorView(), grid);
        }
        type(edit.getWindow().getDecorView(), R.id.et_xfaq, "灭火器在有效期内");
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        settle();

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "daily_log")).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        tapRow(drafts, 0, R.id.item);
        DailyInspectionEditActivity draft = Robolectric.buildActivity(DailyInspectionEditActivity.class,
                started(records, DailyInspectionEditActivity.class)).setup().get();
        settle();
        draft.findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);

        DailyInspectionActivity listed = Robolectric.buildActivity(DailyInspectionActivity.class).setup().get();
        RecyclerView rows = listed.findViewById(R.id.rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0, R.id.tv_toll_name);
        assertEquals("城南收费站", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_toll_name)).getText().toString());
    }
}
