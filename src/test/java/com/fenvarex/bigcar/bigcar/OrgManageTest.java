/*
 * Drives the organisation screens under Robolectric with user 1001 signed in. A basic-data menu
 * opened with a name and a parent id leads, one row tap at a time, to the station list, one
 * station, its lane section, the lane query and the lane manager. Each screen is taken from the
 * activity that the tap on the screen before it started, so the steps must run in this order. The
 * reporting screen is then built on its own, to check that its picture grid opens the picker.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the basic-data menu to a station, its lanes, the lane query and the lane manager;
 * the reporting screen takes its photos through the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgManageTest {

    /**
     * Each test in this class runs with user 1001 signed in through this rule.
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void stationLanesLeadToLaneQueryAndManager() throws Exception {
        // The basic-data screen is opened with this menu name and parent id 2045, and the first
        // row of its menu is expected to start the station list, which must hold two stations.
        Intent basic = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("name", "基础数据").putExtra("parentId", 2045);
        BasicActivity basicActivity = Robolectric.buildActivity(BasicActivity.class, basic).setup().get();
        click(row(basicActivity.findViewById(R.id.menuRV), 0));
        OrgManageActivity orgManage = next(basicActivity, OrgManageActivity.class);
        assertEquals(2, ((RecyclerView) orgManage.findViewById(R.id.recycleList)).getAdapter().getItemCount());

        click(row(orgManage.findViewById(R.id.recycleList), 0));
        OrgManageToActivity stationActivity = next(orgManage, OrgManageToActivity.class);
        // The first station row passes its id as the string extra "1", and the station screen
        // opens with the description block showing.
        assertEquals("1", stationActivity.getIntent().getStringExtra("id"));
        assertEquals(View.VISIBLE, stationActivity.findViewById(R.id.lin_desc).getVisibility());
        // Tapping the second menu row (index 1) swaps the description block for the lane block, so
        // the one goes to GONE while the other becomes VISIBLE.
        click(row(stationActivity.findViewById(R.id.menuRV), 1));
        assertEquals(View.GONE, stationActivity.findViewById(R.id.lin_desc).getVisibility());
        assertEquals(View.VISIBLE, stationActivity.findViewById(R.id.lin_line).getVisibility());

        // The edit icon of the lane block opens the lane query. That screen's add button must
        // start the lane manager, and only the started intent is checked: the manager itself is
        // never built.
        stationActivity.findViewById(R.id.iv_edit2).performClick();
        VehicleLaneQueryActivity laneQuery = next(stationActivity, VehicleLaneQueryActivity.class);
        laneQuery.findViewById(R.id.rel_add).performClick();
        assertEquals(VehicleLaneManagerActivity.class.getName(),
                shadowOf(laneQuery).getNextStartedActivity().getComponent().getClassName());

        // The reporting screen is built without an intent, apart from the chain above, and the
        // first tile of its picture grid must start the picture picker activity.
        reportingActivity reporting = Robolectric.buildActivity(reportingActivity.class).setup().get();
        click(row(reporting.findViewById(R.id.check_image_recyclerView), 0));
        assertEquals(Select_or_Picture_Activity.class.getName(), shadowOf(reporting).getNextStartedActivity().getComponent().getClassName());
    }
}
