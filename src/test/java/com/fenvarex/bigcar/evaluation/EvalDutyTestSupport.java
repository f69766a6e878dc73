package com.fenvarex.bigcar.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.fenvarex.bigcar.SignedIn.settle;
import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.answerPicker;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the evaluation duty tests share: a station operator (1101, opeType 10) signed in on the back
 * end, and the way from a list screen to its edit screen, a kept draft and the uploaded record.
 */
public abstract class EvalDutyTestSupport {
    @Rule
    public final SignedIn user = new SignedIn("1101");

    /** Opens the list screen and, through its add button, the edit screen. */
    protected static <T extends Activity> T addFrom(Class<? extends Activity> list, Class<T> edit) throws Exception {
        Activity shown = Robolectric.buildActivity(list).setup().get();
        settle();
        shown.findViewById(R.id.iv_more).performClick();
        T added = next(shown, edit);
        settle();
        return added;
    }

    /** Leaves the edit screen keeping it on the device, and opens that draft from the shift records of the type. */
    protected static <T extends Activity> T keepAndReopen(Activity edit, String type, Class<T> screen) throws Exception {
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        assertTrue(edit.isFinishing());
        settle();
        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, type)).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        assertEquals(1, drafts.getAdapter().getItemCount());
        row(drafts, 0).findViewById(R.id.item).performClick();
        T draft = next(records, screen);
        settle();
        return draft;
    }

    /** Taps the view of the first row of a new list screen once it lists the one uploaded record. */
    protected static View listed(Class<? extends Activity> list, int viewId) throws Exception {
        Activity shown = Robolectric.buildActivity(list).setup().get();
        // The first page may go out before the screen's own station filter has loaded, as on a
        // device; once it has, a pull brings the page that the filter shows.
        settle();
        ((TwinklingRefreshLayout) shown.findViewById(R.id.refreshlayout)).startRefresh();
        RecyclerView rows = shown.findViewById(R.id.rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(viewId).performClick();
        return row(rows, 0);
    }

    /** Taps the add tile at the end of the picture grid and answers the picker with a photo. */
    protected void addPicture(Activity activity, View root, int gridId) throws Exception {
        final RecyclerView grid = root.findViewById(gridId);
        final int before = grid.getAdapter().getItemCount();
        row(grid, before - 1).findViewById(R.id.add_image).performClick();
        answerPicker(activity, false);
        waitUntil(() -> grid.getAdapter().getItemCount() > before);
    }

    /** Confirms the date of the date picker that is open. */
    protected static void pickDate() throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        settle();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
