package com.fenvarex.bigcar.evaluation;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.MyApplication;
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

/** Job 22: the shift records show the user's drafts on the device and the records they reported. */
@RunWith(RobolectricTestRunner.class)
public class ShiftRecordsTest extends EvalDutyTestSupport {

    private static DailyInspectionData inspection(String wasteId, String inspector) {
        DailyInspectionData data = new DailyInspectionData();
        data.setWasteId(wasteId);
        data.setInspectorName(inspector);
        data.setStationId("3201");
        data.setStationName("城南收费站");
        data.setReportId("1101");
        data.setLocalSaveTime("2024-05-01 08:00:00");
        return data;
    }

    @Test
    public void draftsAndReportedRecordsAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((MyApplication) app).getDaoSession().getDailyInspectionDataDao().insert(inspection("3201_draft", "草稿"));
        DailyInspectionData reported = inspection("3201_sent", "已报");
        reported.setOperType("0");
        final JSONObject[] reply = new JSONObject[1];
        MyOKHttp.getInstance(app).requestWithJsonEvaluation(app, "evaluation_service/dailyPatrol/operateDailyPatrol",
                new Gson().toJson(reported), new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject result) {
                        reply[0] = result;
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        waitUntil(() -> reply[0] != null);

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "daily_log")).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        assertEquals(1, drafts.getAdapter().getItemCount());
        records.findViewById(R.id.label_right).performClick();
        RecyclerView sent = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        waitUntil(() -> sent.getAdapter().getItemCount() == 1);
        row(sent, 0).findViewById(R.id.item).performClick();
        DailyInspectionEditActivity shown = next(records, DailyInspectionEditActivity.class);
        assertEquals("pageInfo", shown.getIntent().getStringExtra("pageType"));
        waitUntil(() -> "已报".equals(((TextView) shown.findViewById(R.id.et_xjry)).getText().toString()));
    }
}
