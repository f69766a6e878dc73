/*
 * Walks the toll-station duty log editor through its step fragments, each found by tag through
 * step. The first test fills the base step, hands over with a photo and a remark, then fills the
 * work, shift and off-duty steps. It keeps a duty_log draft, reopens it, submits from the fifth
 * step and expects the duty leader in the list. The second test seeds a reported previous log in
 * the BackEnd store and checks that a new log shows that log's handover. It then receives the
 * handover with a remark, which ends up on the stored log object. Receipt is asynchronous, so both
 * tests wait on hasFinishedReceive before going on.
 */
package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogActivity;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackEnd;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;

/** A duty log is filled in, kept as a draft, uploaded from the shift records and listed. */
@RunWith(RobolectricTestRunner.class)
public class TollStationDutyLogTest extends EvalDutyTestSupport {

    /**
     * Returns the root view of the fragment registered under the tag. Every step in both tests is
     * reached this way.
     */
    private static View step(TollStationDutyLogEditActivity edit, String tag) {
        return edit.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void dutyLogDraftIsUploadedAndListed() throws Exception {
        TollStationDutyLogEditActivity edit = addFrom(TollStationDutyLogActivity.class, TollStationDutyLogEditActivity.class);

        View base = step(edit, "layout_step_two");
        // Picks the first shift in rv_classes.
        row(base.findViewById(R.id.rv_classes), 0).findViewById(R.id.tv_classes).performClick();
        type(base, R.id.et_zbld, "王站长");
        base.findViewById(R.id.bottom).performClick();

        View handover = step(edit, "layout_shift_handover");
        addPicture(edit, handover, R.id.record_abnormal);
        type(handover, R.id.et_remark, "正常接班");
        handover.findViewById(R.id.submit).performClick();
        // The handover submit completes asynchronously, so next is tapped only once
        // hasFinishedReceive is true.
        waitUntil(edit::hasFinishedReceive);
        handover.findViewById(R.id.next).performClick();

        View work = step(edit, "layout_step_three");
        work.findViewById(R.id.rl_time).performClick();
        // rl_time opens a date picker, which pickDate completes.
        pickDate();
        addPicture(edit, work, R.id.sfcs_rv);
        addPicture(edit, work, R.id.cdss_rv);
        work.findViewById(R.id.next).performClick();

        View shift = step(edit, "layout_step_four");
        addPicture(edit, shift, R.id.zmbf_rv);
        addPicture(edit, shift, R.id.jdp_rv);
        addPicture(edit, shift, R.id.bmfw_rv);
        shift.findViewById(R.id.next).performClick();

        View offDuty = step(edit, "layout_step_five");
        addPicture(edit, offDuty, R.id.jbsx_rv);
        offDuty.findViewById(R.id.rl_time).performClick();
        pickDate();

        // Back offers to keep the log on the device.
        TollStationDutyLogEditActivity draft = keepAndReopen(edit, "duty_log", TollStationDutyLogEditActivity.class);
        // iv_step_five brings the fifth step forward in the reopened draft before its submit is
        // tapped.
        draft.findViewById(R.id.iv_step_five).performClick();
        step(draft, "layout_step_five").findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        // listed finds the row by tv_toll_name. The duty leader typed in the base step, 王站长, must
        // show there.
        assertEquals("王站长", ((TextView) listed(TollStationDutyLogActivity.class, R.id.tv_toll_name).findViewById(R.id.tv_duty_leader)).getText().toString());
    }

    @Test
    public void nextShiftReceivesTheReportedHandover() throws Exception {
        // A previous log of station 3201, already reported and carrying a handover, from
        // detachment 2 named 王强. The new log is expected to pick it up.
        JsonObject previous = new JsonObject();
        previous.addProperty("wasteId", "3201_previous");
        previous.addProperty("stationId", "3201");
        previous.addProperty("reportStatus", "1");
        previous.addProperty("insertTime", "2024-05-01 08:00:00");
        previous.addProperty("loginDetachment", "2");
        previous.addProperty("loginDetachmentName", "王强");
        previous.addProperty("handover", 1);
        previous.addProperty("handoverRemark", "三号车道待修");
        // The object is added to the store's dutyLogs list by reference, so the receipt's remark
        // can be read back from previous itself at the end.
        BackEnd.store().list("dutyLogs").add(previous);

        // PAGE_ADD opens a new log, which then loads the previous handover asynchronously.
        Intent add = new Intent().putExtra(TollStationDutyLogEditActivity.PAGE_TYPE, TollStationDutyLogEditActivity.PAGE_ADD);
        TollStationDutyLogEditActivity edit = Robolectric.buildActivity(TollStationDutyLogEditActivity.class, add).setup().get();
        View handover = step(edit, "layout_shift_handover");
        // The previous detachment's name arrives asynchronously in tv_jbzdz.
        waitUntil(() -> "王强".equals(((TextView) handover.findViewById(R.id.tv_jbzdz)).getText().toString()));
        assertEquals("三号车道待修", ((TextView) handover.findViewById(R.id.tv_bq_remark)).getText().toString());
        step(edit, "layout_step_two").findViewById(R.id.bottom).performClick();
        addPicture(edit, handover, R.id.record_abnormal);
        type(handover, R.id.et_remark, "已知悉");
        handover.findViewById(R.id.submit).performClick();
        waitUntil(edit::hasFinishedReceive);
        // After receipt, the previous log's detachment, 2, is recorded as the last handover
        // detachment.
        assertEquals("2", edit.logModel.getLastHandoverDetachment());
        assertEquals("已知悉", previous.get("receiveRemark").getAsString());
    }
}
