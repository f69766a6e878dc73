/*
 * Exercises the on-site inspection editor through helpers from EvalDutyTestSupport (addFrom,
 * addPicture, keepAndReopen, listed). The first test adds a picture to every photo grid of the two
 * steps, tagged layout_step_one and layout_step_two. It then keeps the record as a check_log
 * draft, reopens it, submits from the second step and finds the inspector's name in the list. The
 * second test switches to user 2001 and chooses an operation centre from a dialog. In the station
 * dialog it picks a row, filters by keyword and picks again, and expects the later choice to be
 * the one shown.
 */
package com.fenvarex.bigcar.evaluation;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionActivity;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.fenvarex.bigcar.SignedIn.settle;
import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.withText;
import static org.junit.Assert.assertEquals;

/** An on-site inspection (front and back post) is kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteInspectionTest extends EvalDutyTestSupport {

    @Test
    public void onSiteInspectionDraftIsUploadedAndListed() throws Exception {
        OnSiteInspectionEditActivity edit = addFrom(OnSiteInspectionActivity.class, OnSiteInspectionEditActivity.class);
        View front = edit.getSupportFragmentManager().findFragmentByTag("layout_step_one").getView();
        // Each id names a photo grid of the front step, and each one gets a picture in turn before
        // the test moves on.
        for (int grid : new int[]{R.id.rv_sfqws, R.id.rv_sfthj, R.id.rv_sfss, R.id.sfqaqsh_rv, R.id.sfztxzx_rv, R.id.wqgl_rv, R.id.wmfw_rv}) {
            addPicture(edit, front, grid);
        }
        // The second step's view is fetched only after next has been tapped.
        front.findViewById(R.id.next).performClick();
        View back = edit.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView();
        for (int grid : new int[]{R.id.bgqws_rv, R.id.ups_rv, R.id.fdjfsh_rv, R.id.pjs_rv, R.id.pds_rv, R.id.xfaq_rv}) {
            addPicture(edit, back, grid);
        }

        // The record is kept under check_log and the editor returned is the reopened draft, so the
        // submit below acts on the reopened draft rather than on the first editor.
        OnSiteInspectionEditActivity draft = keepAndReopen(edit, "check_log", OnSiteInspectionEditActivity.class);
        draft.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView().findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        // 陈明 is the inspector name expected in the tv_xchy field of the listed row.
        assertEquals("陈明", ((TextView) listed(OnSiteInspectionActivity.class, R.id.tv_xchy).findViewById(R.id.tv_xchy)).getText().toString());
    }

    /** A unit's inspector picks one station, searches for another and picks that one instead. */
    @Test
    public void oneStationIsPickedAcrossASearch() throws Exception {
        SignedIn.switchTo("2001");
        OnSiteInspectionEditActivity edit = addFrom(OnSiteInspectionActivity.class, OnSiteInspectionEditActivity.class);
        View front = edit.getSupportFragmentManager().findFragmentByTag("layout_step_one").getView();
        front.findViewById(R.id.ll_operation_management).performClick();
        // settle lets the dialog show before the latest dialog is looked up.
        settle();
        // The option text may sit in a child view with no click listener of its own, so tap climbs
        // to a clickable ancestor.
        tap(ShadowDialog.getLatestDialog(), "运营管理中心");
        front.findViewById(R.id.ll_station).performClick();
        settle();
        // The station chooser is the last of the dialogs shown so far.
        Dialog stations = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        RecyclerView grid = stations.findViewById(R.id.list);
        // The first pick is the first station of the unfiltered list.
        row(grid, 0).findViewById(R.id.tv_classes).performClick();
        ((TextView) stations.findViewById(R.id.et_keyword)).setText("城北");
        // After the search the grid holds only 城北 matches, so row 0 is now a different station and
        // the second pick replaces the first.
        stations.findViewById(R.id.tv_search).performClick();
        row(grid, 0).findViewById(R.id.tv_classes).performClick();
        stations.findViewById(R.id.comfirm).performClick();
        assertEquals("城北收费站", ((TextView) front.findViewById(R.id.tv_station)).getText().toString().trim());
    }

    /** Taps the view that takes the taps of the text shown in the dialog. */
    private static void tap(Dialog dialog, String text) {
        // withText searches the whole decor view of the dialog for the view that shows the text.
        View view = withText(dialog.getWindow().getDecorView(), text);
        // Moves up the parent chain until it reaches a view that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
