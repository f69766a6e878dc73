/*
 * Exercises business evaluations against the back-end store. User 1001 fills in the edit screen
 * through the unit, date and indicator dialogs, attaches one picture and submits; the stored
 * record is checked, user 1002 approves it, and the list then shows the new status and the
 * auditor. Two smaller tests seed records straight into the store. A rejected record that is
 * resubmitted must go back to status 0, and auditing an id the store lacks must raise a toast and
 * leave the screen open. Dialogs are found as the latest one shown, so each step waits for its own
 * dialog before tapping into it.
 */
package com.fenvarex.bigcar.evaluation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationActivity;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationEditActivity;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationProcessActivity;
import com.fenvarex.bigcar.evaluation.adapter.BusinessEvaluationInfoAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackEnd;

import static com.fenvarex.bigcar.Views.answerPicker;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A business evaluation is created with its evidence, audited, and shown again in the list. */
@RunWith(RobolectricTestRunner.class)
public class BusinessEvaluationTest {
    @Rule
    public final SignedIn user = new SignedIn("1001");

    /** The dialog showing the view of the id, once it shows. */
    private static Dialog dialogWith(int id) throws InterruptedException {
        // The wait polls because dialogs open after asynchronous loads. Requiring the id's view as
        // well keeps an older dialog that is still showing from being returned in place of the one
        // awaited.
        SignedIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The list page (0 initiated, 1 received) of a new BusinessEvaluationActivity. */
    private static View listRow(BusinessEvaluationActivity list, int page) throws InterruptedException {
        // Fragments are taken by their index in the fragment manager, so page 0 is the initiated
        // list and page 1 the received one; the first row of that page's list is returned.
        Fragment fragment = list.getSupportFragmentManager().getFragments().get(page);
        return row(fragment.getView().findViewById(R.id.rv), 0);
    }

    @Test
    public void evaluationIsCreatedAuditedAndShownAgain() throws Exception {
        // The add button starts the edit screen for a result, and the test builds that screen
        // itself from the intent the list sent.
        BusinessEvaluationActivity list = Robolectric.buildActivity(BusinessEvaluationActivity.class).setup().get();
        list.findViewById(R.id.iv_more).performClick();
        BusinessEvaluationEditActivity edit = Robolectric.buildActivity(BusinessEvaluationEditActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();

        // To choose the evaluated unit, the test waits for the tree dialog to load the station's
        // label, then taps the selector in the same node row as that label.
        edit.findViewById(R.id.tv_bkpdw).performClick();
        Dialog units = dialogWith(R.id.content);
        SignedIn.waitUntil(() -> withText(units.getWindow().getDecorView(), "城北收费站") != null);
        ((View) withText(units.getWindow().getDecorView(), "城北收费站").getParent()).findViewById(R.id.node_selector).performClick();
        // The date field opens a picker, and its OK button accepts the date it shows.
        edit.findViewById(R.id.tv_kprq).performClick();
        dialogWith(R.id.btnOk).findViewById(R.id.btnOk).performClick();

        // Picking the first indicator in the list dialog and submitting it puts one detail row
        // into the evaluation list.
        edit.findViewById(R.id.add_info).performClick();
        Dialog indicators = dialogWith(R.id.indicator_list);
        row(indicators.findViewById(R.id.indicator_list), 0).findViewById(R.id.item).performClick();
        indicators.findViewById(R.id.tv_submit).performClick();

        View detail = row(edit.findViewById(R.id.evaluation_list), 0);
        // The first tile of the detail's picture grid adds a photo. The test waits until the
        // adapter's first detail holds a file list, so that the submit has a picture to send.
        row(detail.findViewById(R.id.pic_list), 0).findViewById(R.id.add_image).performClick();
        answerPicker(edit, false);
        BusinessEvaluationInfoAdapter details = (BusinessEvaluationInfoAdapter) ((RecyclerView) edit.findViewById(R.id.evaluation_list)).getAdapter();
        SignedIn.waitUntil(() -> details.getListData().get(0).getFileList() != null);
        // Submitting finishes the screen once the back end has answered, and only after that is
        // the store read.
        edit.findViewById(R.id.submit).performClick();
        SignedIn.waitUntil(edit::isFinishing);

        // The record is found by the writer's org code 3201. Its evaluated org must be 3202, the
        // station picked above, and its file list must hold the one picture.
        JsonObject kept = BackEnd.store().find("evalDetails", "writeOrgCode", "3201");
        assertEquals("3202", kept.get("evaledOrgCode").getAsString());
        assertEquals(1, kept.getAsJsonArray("fileList").size());

        // The auditor signs in as 1002, and a fresh list screen is built for that user.
        SignedIn.switchTo("1002");
        list = Robolectric.buildActivity(BusinessEvaluationActivity.class).setup().get();
        listRow(list, 0).findViewById(R.id.process).performClick();
        BusinessEvaluationProcessActivity process = Robolectric.buildActivity(BusinessEvaluationProcessActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TextView evaluated = process.findViewById(R.id.tv_bkpdw);
        // The audit screen fills its fields from the record asynchronously, so approval is tapped
        // only once the evaluated unit is showing.
        SignedIn.waitUntil(() -> "城北收费站".equals(evaluated.getText().toString()));
        process.findViewById(R.id.approved).performClick();
        SignedIn.waitUntil(process::isFinishing);

        // A third list screen shows the audited record's status, and its flow icon opens a dialog
        // that names the auditor.
        list = Robolectric.buildActivity(BusinessEvaluationActivity.class).setup().get();
        View audited = listRow(list, 0);
        assertEquals("审核通过", ((TextView) audited.findViewById(R.id.tv_status)).getText().toString());
        audited.findViewById(R.id.iv_flow).performClick();
        assertEquals("审核人：李娜", ((TextView) dialogWith(R.id.toll_station).findViewById(R.id.tv_user_two)).getText().toString());
    }

    /** A rejected evaluation, edited and sent again, is back under audit. */
    @Test
    public void editedRejectedEvaluationIsAuditedAgain() throws Exception {
        // The seeded record has writeCheckStatus 2 and one file. When the edit screen is opened by
        // the id E1 and submitted, the store must hold writeCheckStatus 0 for that record.
        BackEnd.store().add("evalDetails", JsonParser.parseString("{id: 'E1', deptId: 101, deptName: '收费亭内卫生不整洁。',"
                + " actualScore: '2.0', evaledOrgCode: '3202', evaledOrgName: '城北收费站', writeOrgCode: '3201', writeUserName: '张伟',"
                + " evalDate: '2024-05-08', writeCheckStatus: 2, receiveConfirmStatus: 0, delStatus: 0, fileList: [{filePath: 'a.png'}]}").getAsJsonObject());
        BusinessEvaluationEditActivity edit = Robolectric.buildActivity(BusinessEvaluationEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessEvaluationEditActivity.class).putExtra("id", "E1")).setup().get();
        TextView evaluated = edit.findViewById(R.id.tv_bkpdw);
        SignedIn.waitUntil(() -> "城北收费站".equals(evaluated.getText().toString()));
        edit.findViewById(R.id.submit).performClick();
        SignedIn.waitUntil(edit::isFinishing);
        assertEquals("0", BackEnd.store().find("evalDetails", "id", "E1").get("writeCheckStatus").getAsString());
    }

    /** An evaluation that is gone by the time its audit opens is not audited: the screen says so and stays. */
    @Test
    public void auditOfAGoneEvaluationIsRefused() throws Exception {
        // E404 is not in the store, so this audit page of the initiated type has no record to
        // load.
        BusinessEvaluationProcessActivity process = Robolectric.buildActivity(BusinessEvaluationProcessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessEvaluationProcessActivity.class).putExtra("pageType", "pageProcess")
                        .putExtra("page_data_type", "initiate").putExtra("pageId", "E404")).setup().get();
        // The failed load is let finish before the auditor's name is typed, so the approve tap
        // meets a screen that holds no record.
        SignedIn.settle();
        ((EditText) process.findViewById(R.id.et_kpdwshr)).setText("李娜");
        process.findViewById(R.id.approved).performClick();
        // The refusal shows up only as the no-data toast, and the screen must not start finishing.
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());
        assertFalse(process.isFinishing());
    }
}
