/*
 * Runs the card business screens as station operator 1101, the user set by the shared support
 * class. A record is started from the list and refused while the daily reconciliation grid is
 * empty. It is then filled with two pictures and a text, kept as a draft, reopened from the shift
 * records and uploaded, after which a fresh list shows it. A second test checks that drafts stay
 * apart per user on one device. The helpers here leave a screen through the keep choice of the
 * back dialog and reopen the user's single draft.
 */
package com.fenvarex.bigcar.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessActivity;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessEditActivity;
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
import static org.junit.Assert.assertTrue;

/** A card business record is filled in, kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class CardBusinessTest extends EvalDutyTestSupport {

    @Test
    public void cardBusinessDraftIsUploadedAndListed() throws Exception {
        CardBusinessEditActivity edit = addFrom(CardBusinessActivity.class, CardBusinessEditActivity.class);
        // A submit with nothing filled in is refused with the message about the daily
        // reconciliation picture, and the screen stays open for the grids to be filled.
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请添加日对账图片", ShadowToast.getTextOfLatestToast());
        addPicture(edit, edit.getWindow().getDecorView(), R.id.rdz_rv);
        addPicture(edit, edit.getWindow().getDecorView(), R.id.cpc_rv);
        type(edit.getWindow().getDecorView(), R.id.et_cpc, "CPC卡200张");

        // keepAndReopen asserts that exactly one card_log draft is listed before it opens it, so a
        // draft left over from an earlier step would fail here.
        CardBusinessEditActivity draft = keepAndReopen(edit, "card_log", CardBusinessEditActivity.class);
        draft.findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        // The uploaded record is checked through the staff-name field in the first row of a new
        // list screen.
        assertEquals("陈明", ((TextView) listed(CardBusinessActivity.class, R.id.tv_hyxm).findViewById(R.id.tv_hyxm)).getText().toString());
    }

    @Test
    public void draftsOfTwoUsersKeepTheirOwnPictures() throws Exception {
        // User 1101 starts a record and keeps it as a draft holding one reconciliation picture.
        CardBusinessEditActivity edit = addFrom(CardBusinessActivity.class, CardBusinessEditActivity.class);
        addPicture(edit, edit.getWindow().getDecorView(), R.id.rdz_rv);
        keep(edit);

        // The next user on the device sees only the own picture (and the add tile) in the own
        // draft, and keeping that draft again leaves the first user's picture in place.
        SignedIn.switchTo("1102");
        // User 1102 starts a record of their own, and on reopening finds exactly one draft. A
        // count of 2 is that draft's own picture plus the add tile, so the first user's picture
        // has not leaked in.
        edit = addFrom(CardBusinessActivity.class, CardBusinessEditActivity.class);
        addPicture(edit, edit.getWindow().getDecorView(), R.id.rdz_rv);
        CardBusinessEditActivity draft = keepAndReopen(edit, "card_log", CardBusinessEditActivity.class);
        assertEquals(2, ((RecyclerView) draft.findViewById(R.id.rdz_rv)).getAdapter().getItemCount());
        keep(draft);

        // Back as 1101, the one draft must still count 2 tiles, its own picture and the add tile,
        // after the other user kept theirs.
        SignedIn.switchTo("1101");
        draft = openDraft();
        assertEquals(2, ((RecyclerView) draft.findViewById(R.id.rdz_rv)).getAdapter().getItemCount());
    }

    /** Leaves the edit screen keeping it on the device as a draft. */
    private static void keep(Activity edit) throws Exception {
        // The back press asks whether to keep the screen, and the continue title is the keeping
        // choice. The screen must start finishing, and settle then lets the pending work run
        // before anything else is opened.
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        assertTrue(edit.isFinishing());
        settle();
    }

    /** Opens the user's one draft from the card shift records. */
    private static CardBusinessEditActivity openDraft() throws Exception {
        // Unlike keepAndReopen, this does not check the draft count: it opens the first row of the
        // first fragment's list.
        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "card_log")).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        row(drafts, 0).findViewById(R.id.item).performClick();
        CardBusinessEditActivity draft = next(records, CardBusinessEditActivity.class);
        settle();
        return draft;
    }
}
