package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15: from the basic-data menu to a station, its lanes, the lane query and the lane manager;
 * the reporting screen takes its photos through the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgManageTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.as("1001");
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    /** Taps the row at the position and gives the intent of the screen it started. */
    private static Intent tap(android.app.Activity activity, int list, int position) {
        ShadowLooper.idleMainLooper();
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void stationLanesLeadToLaneQueryAndManager() throws Exception {
        Intent basic = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("name", "基础数据").putExtra("parentId", 2045);
        BasicActivity basicActivity = Robolectric.buildActivity(BasicActivity.class, basic).setup().get();
        Intent orgs = tap(basicActivity, R.id.menuRV, 0);
        OrgManageActivity orgManage = Robolectric.buildActivity(OrgManageActivity.class, orgs).setup().get();
        assertEquals(2, ((RecyclerView) orgManage.findViewById(R.id.recycleList)).getAdapter().getItemCount());

        Intent station = tap(orgManage, R.id.recycleList, 0);
        assertEquals("1", station.getStringExtra("id"));
        OrgManageToActivity stationActivity = Robolectric.buildActivity(OrgManageToActivity.class, station).setup().get();
        assertEquals(View.VISIBLE, stationActivity.findViewById(R.id.lin_desc).getVisibility());
        tap(stationActivity, R.id.menuRV, 1);
        assertEquals(View.GONE, stationActivity.findViewById(R.id.lin_desc).getVisibility());
        assertEquals(View.VISIBLE, stationActivity.findViewById(R.id.lin_line).getVisibility());

        stationActivity.findViewById(R.id.iv_edit2).performClick();
        Intent lanes = shadowOf(stationActivity).getNextStartedActivity();
        VehicleLaneQueryActivity laneQuery = Robolectric.buildActivity(VehicleLaneQueryActivity.class, lanes).setup().get();
        laneQuery.findViewById(R.id.rel_add).performClick();
        assertEquals(VehicleLaneManagerActivity.class.getName(),
                shadowOf(laneQuery).getNextStartedActivity().getComponent().getClassName());

        reportingActivity reporting = Robolectric.buildActivity(reportingActivity.class).setup().get();
        assertEquals(Select_or_Picture_Activity.class.getName(),
                tap(reporting, R.id.check_image_recyclerView, 0).getComponent().getClassName());
    }
}
