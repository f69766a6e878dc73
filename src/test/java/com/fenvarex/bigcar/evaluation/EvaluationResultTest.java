/*
 * Checks the evaluation result screens as user 1001, using records added straight to the back-end
 * store. The first test follows one confirmed record from the initiated tab's station sum, through
 * a user filter, to the second-level list and the audit screen. It then shows the same record in a
 * station evaluation fragment hosted by a bare base activity. Two tests filter the received tab
 * through its dialog, by end time and by initiating unit, and one removes a station fragment
 * before its answer arrives. The last checks that, after a clear, each date field on three screens
 * opens the date-time sheet.
 */
package com.fenvarex.bigcar.evaluation;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationProcessActivity;
import com.fenvarex.bigcar.evaluation.activity.EvaluationResultActivity;
import com.fenvarex.bigcar.evaluation.activity.EvaluationResultQueryActivity;
import com.fenvarex.bigcar.evaluation.activity.EvaluationResultQuerySecondActivity;
import com.fenvarex.bigcar.evaluation.fragment.StationEvaluationFragment;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackEnd;

import static com.fenvarex.bigcar.Views.laidOut;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A confirmed evaluation is summed in the initiated results, detailed on the second level and in its station. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationResultTest {
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void confirmedEvaluationIsSummedAndDetailed() throws Exception {
        // The evaluation date is today; the received-tab test below shows that an older date is
        // left out of the first query.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject record = JsonParser.parseString("{id: 'E1', wasteId: 'W1', deptId: 101, deptName: '收费亭内卫生不整洁。',"
                + " parentName: '站容站貌', evalBusinessName: '收费运营考核标准', firstBusinessName: '文明服务', weight: 0.4,"
                + " recommendScore: 2, actualScore: '2.0', evaledOrgCode: '3202', evaledOrgName: '城北收费站', writeOrgCode: '3201',"
                + " writeOrgName: '城南收费站', writeUserName: '张伟', evalDate: '" + today + " 10:00:00', dataSource: 1,"
                + " writeCheckStatus: 1, receiveConfirmStatus: 2, delStatus: 0, relatedStatus: '0', fileList: []}").getAsJsonObject();
        BackEnd.store().add("evalDetails", record);

        EvaluationResultActivity results = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
        // The right label switches to the initiated tab, the second fragment, where the record is
        // summed under the evaluated station.
        results.findViewById(R.id.label_right).performClick();
        Fragment initiated = results.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rows = initiated.getView().findViewById(R.id.rv);
        View row = row(rows, 0);
        assertEquals("城北收费站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // 99.2 is 100 less the weighted deduction: 2.0 points at weight 0.4 takes off 0.8.
        assertEquals("99.2", ((TextView) row.findViewById(R.id.tvGrade)).getText().toString());

        // Opening the tab asked for the list again: that answer must not land after the search's.
        SignedIn.settle();
        initiated.getView().findViewById(R.id.statistics).performClick();
        // Row 1 of the statistics dialog's user list is selected before the search is run.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.users), 1).findViewById(R.id.state).performClick();
        initiated.getView().findViewById(R.id.search).performClick();
        // The test polls because the search answer comes later. The filtered grade 98.0 is 100
        // less the unweighted 2.0.
        SignedIn.waitUntil(() -> "98.0".equals(((TextView) laidOut(rows, 0).findViewById(R.id.tvGrade)).getText().toString()));

        // Each level is built from the intent the screen before it started: first the second-level
        // list, then the record's process screen.
        laidOut(rows, 0).findViewById(R.id.item).performClick();
        EvaluationResultQuerySecondActivity second = Robolectric.buildActivity(EvaluationResultQuerySecondActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        row(second.findViewById(R.id.rv), 0).findViewById(R.id.item).performClick();
        BusinessEvaluationProcessActivity info = Robolectric.buildActivity(BusinessEvaluationProcessActivity.class,
                shadowOf(second).getNextStartedActivity()).setup().get();
        TextView evaluated = info.findViewById(R.id.tv_bkpdw);
        SignedIn.waitUntil(() -> "城北收费站".equals(evaluated.getText().toString()));

        // A plain base activity hosts the fragment. setData with the record's wasteId W1 loads its
        // deductions, and the first row shows the actual score.
        MyBaseActivity station = Robolectric.buildActivity(MyBaseActivity.class).setup().get();
        StationEvaluationFragment evaluation = new StationEvaluationFragment();
        station.getSupportFragmentManager().beginTransaction().add(android.R.id.content, evaluation).commitNow();
        evaluation.setData("W1");
        View detail = row(evaluation.getView().findViewById(R.id.rv_khmx), 0);
        assertEquals("实际扣分：2.0分", ((TextView) detail.findViewById(R.id.tv_sjkf)).getText().toString());
    }

    @Test
    public void receivedResultsFollowTheFilterDialogTimes() throws Exception {
        // This received record is dated 2024-05-08 and the first query leaves it out, so the count
        // of 1 after the search comes from the end time picked in the filter.
        JsonObject record = JsonParser.parseString("{id: 'E2', wasteId: 'W2', firstBusinessName: '文明服务', weight: 0.4,"
                + " actualScore: '2.0', evaledOrgCode: '3201', evaledOrgName: '城南收费站', writeOrgCode: '3202',"
                + " writeOrgName: '城北收费站', evalDate: '2024-05-08 10:00:00', receiveConfirmStatus: 2, delStatus: 0}").getAsJsonObject();
        BackEnd.store().add("evalDetails", record);
        EvaluationResultActivity results = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
        View received = results.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = received.findViewById(R.id.rv);
        SignedIn.settle();
        assertEquals(0, rows.getAdapter().getItemCount());

        // The filter dialog: no start time, today as the end time.
        received.findViewById(R.id.rl_search).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.tv_end_time).performClick();
        // The date picker's OK accepts the date it shows, which the comment above takes to be
        // today; the filter is then searched with no start time.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        filter.findViewById(R.id.search).performClick();
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void receivedResultsFollowTheFilterDialogInitiatingUnit() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The two received records differ only in the writer code: 3202 is the station picked
        // below and 32 is another code, so picking the station must leave exactly one row.
        for (String writer : new String[]{"3202", "32"}) {
            BackEnd.store().add("evalDetails", JsonParser.parseString("{id: 'R" + writer + "', wasteId: 'W" + writer + "',"
                    + " firstBusinessName: '文明服务', weight: 0.4, actualScore: '2.0', evaledOrgCode: '3201', evaledOrgName: '城南收费站',"
                    + " writeOrgCode: '" + writer + "', evalDate: '" + today + " 10:00:00', receiveConfirmStatus: 2, delStatus: 0}").getAsJsonObject());
        }
        EvaluationResultActivity results = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
        View received = results.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = received.findViewById(R.id.rv);
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        received.findViewById(R.id.rl_search).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.choose_initiate_units).performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        // The units tree loads asynchronously. The selector tapped is the one in the same node row
        // as the station's label.
        SignedIn.waitUntil(() -> withText(units.getWindow().getDecorView(), "城北收费站") != null);
        ((View) withText(units.getWindow().getDecorView(), "城北收费站").getParent()).findViewById(R.id.node_selector).performClick();
        filter.findViewById(R.id.search).performClick();
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void stationEvaluationLeftBeforeItsAnswer() throws Exception {
        // The fragment is removed right after setData, so the settle delivers its answer to a
        // fragment that is gone; with no assertion, the test passes as long as nothing throws.
        MyBaseActivity station = Robolectric.buildActivity(MyBaseActivity.class).setup().get();
        StationEvaluationFragment evaluation = new StationEvaluationFragment();
        station.getSupportFragmentManager().beginTransaction().add(android.R.id.content, evaluation).commitNow();
        evaluation.setData("W1");
        station.getSupportFragmentManager().beginTransaction().remove(evaluation).commitNow();
        SignedIn.settle();
    }

    @Test
    public void dateFieldsAfterResetOpenThePicker() throws Exception {
        EvaluationResultActivity results = Robolectric.buildActivity(EvaluationResultActivity.class).setup().get();
        // The received and initiated tabs, and the standalone query screen, each have the clear
        // button and both date fields.
        results.findViewById(R.id.label_right).performClick();
        View received = results.getSupportFragmentManager().getFragments().get(0).getView();
        View initiated = results.getSupportFragmentManager().getFragments().get(1).getView();
        EvaluationResultQueryActivity query = Robolectric.buildActivity(EvaluationResultQueryActivity.class).setup().get();
        for (View screen : new View[]{received, initiated, query.getWindow().getDecorView()}) {
            screen.findViewById(R.id.clear).performClick();
            for (int field : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
                // Resetting first means the latest dialog can only be the one opened by this tap.
                ShadowDialog.reset();
                screen.findViewById(field).performClick();
                assertTrue(ShadowDialog.getLatestDialog() instanceof DateTimeBottomSheetDialog);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }
}
