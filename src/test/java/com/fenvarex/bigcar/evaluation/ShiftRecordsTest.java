/*
 * Checks that a daily inspection reported to the server is listed in the reported tab of the shift
 * records and opens in the daily-inspection editor. The test first posts a DailyInspectionData
 * record through MyOKHttp's evaluation request and waits for the reply. It then opens
 * ShiftRecordsActivity for daily_log, switches to the second tab, taps the single row and checks
 * the editor's page type and inspector field.
 */
package com.fenvarex.bigcar.evaluation;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.DailyInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;

/** The shift records show the records the user reported (the drafts' tab is keepAndReopen's). */
@RunWith(RobolectricTestRunner.class)
public class ShiftRecordsTest extends EvalDutyTestSupport {

    @Test
    public void reportedRecordsAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The inspector name 已报 set here is what the editor must show at the end, which ties the
        // listed row back to this record.
        DailyInspectionData reported = new DailyInspectionData();
        reported.setWasteId("3201_sent");
        reported.setInspectorName("已报");
        reported.setStationId("3201");
        reported.setStationName("城南收费站");
        reported.setReportId("1101");
        reported.setLocalSaveTime("2024-05-01 08:00:00");
        reported.setOperType("0");
        // The one-element array lets the anonymous callback pass the reply to the waiting lambda,
        // since captured locals must be effectively final.
        final JSONObject[] reply = new JSONObject[1];
        // Posts the record as JSON to operateDailyPatrol. The callback runs asynchronously, so
        // completion is detected by polling reply.
        MyOKHttp.getInstance(app).requestWithJsonEvaluation(app, "evaluation_service/dailyPatrol/operateDailyPatrol",
                new Gson().toJson(reported), new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject result) {
                        reply[0] = result;
                    }

                    // Failures are ignored, which leaves reply[0] null.
                    @Override
                    public void onFailure(String message) {
                    }
                });
        waitUntil(() -> reply[0] != null);

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "daily_log")).setup().get();
        // label_right selects the reported tab, which is the fragment at index 1.
        records.findViewById(R.id.label_right).performClick();
        RecyclerView sent = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        // Exactly one reported record is expected, the one posted above.
        waitUntil(() -> sent.getAdapter().getItemCount() == 1);
        row(sent, 0).findViewById(R.id.item).performClick();
        DailyInspectionEditActivity shown = next(records, DailyInspectionEditActivity.class);
        // A reported record opens the editor with pageType pageInfo.
        assertEquals("pageInfo", shown.getIntent().getStringExtra("pageType"));
        waitUntil(() -> "已报".equals(((TextView) shown.findViewById(R.id.et_xjry)).getText().toString()));
    }
}
