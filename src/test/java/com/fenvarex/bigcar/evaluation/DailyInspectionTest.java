/*
 * Runs the daily inspection screens as operator 1101. An empty submit is refused, then six picture
 * grids and the fire-safety text are filled in, and the record is kept, reopened from the
 * daily_log shift records, uploaded and found by station name on a new list. A second test keeps a
 * draft holding only the pump-house picture and clears the application's DAO session, so the draft
 * must be read back from storage and not from objects held in memory.
 */
package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.MyApplication;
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

import static com.fenvarex.bigcar.SignedIn.settle;
import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;

/** A daily inspection is filled in, kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class DailyInspectionTest extends EvalDutyTestSupport {

    @Test
    public void dailyInspectionDraftIsUploadedAndListed() throws Exception {
        DailyInspectionEditActivity edit = addFrom(DailyInspectionActivity.class, DailyInspectionEditActivity.class);
        // With every grid empty, the refusal names the office-area picture grid.
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请添加办公区卫生图片", ShadowToast.getTextOfLatestToast());
        // These six grids and the text are enough for the submit below to finish. The pump-house
        // grid is left empty here and is covered by the second test.
        for (int grid : new int[]{R.id.bgq_rv, R.id.ups_rv, R.id.pjs_rv, R.id.fdjf_rv, R.id.power_rv, R.id.xfaq_rv}) {
            addPicture(edit, edit.getWindow().getDecorView(), grid);
        }
        type(edit.getWindow().getDecorView(), R.id.et_xfaq, "灭火器在有效期内");

        DailyInspectionEditActivity draft = keepAndReopen(edit, "daily_log", DailyInspectionEditActivity.class);
        draft.findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        // The listed record is checked by the toll-station name in the first row of a new list
        // screen.
        assertEquals("城南收费站", ((TextView) listed(DailyInspectionActivity.class, R.id.tv_toll_name).findViewById(R.id.tv_toll_name)).getText().toString());
    }

    @Test
    public void pumpHousePictureIsKeptInTheDraft() throws Exception {
        DailyInspectionEditActivity edit = addFrom(DailyInspectionActivity.class, DailyInspectionEditActivity.class);
        // Only the pump-house grid gets a picture, so this check does not depend on the other
        // grids.
        addPicture(edit, edit.getWindow().getDecorView(), R.id.sbf_rv);

        // The draft is kept through the back dialog as keepAndReopen would, but the shift records
        // are opened by hand so that the session can be cleared in between.
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        settle();
        // The app starts again: no record is held in memory any more.
        ((MyApplication) edit.getApplication()).getDaoSession().clear();

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "daily_log")).setup().get();
        settle();
        // The first row of the first fragment's list is taken to be the draft just kept.
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        row(drafts, 0).findViewById(R.id.item).performClick();
        DailyInspectionEditActivity draft = next(records, DailyInspectionEditActivity.class);
        settle();
        // The picture and the add tile.
        assertEquals(2, ((RecyclerView) draft.findViewById(R.id.sbf_rv)).getAdapter().getItemCount());
    }
}
