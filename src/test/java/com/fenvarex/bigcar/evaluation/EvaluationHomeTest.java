/*
 * Builds the evaluation home as user 1001 and waits until both the notice line and the station
 * statistics have loaded, since the two arrive separately. It then checks the notice text, five
 * menu entries and one visible station row. Last, it checks that tapping the notice starts the
 * notice details screen.
 */
package com.fenvarex.bigcar.evaluation;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.EvaluationActivity;
import com.fenvarex.bigcar.evaluation.activity.NotifyDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The evaluation home shows the menus, the station statistics and the newest task to receive. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationHomeTest {
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void homeShowsMenusStatisticsAndTheTaskToReceive() throws Exception {
        EvaluationActivity home = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        TextView notice = home.findViewById(R.id.tv_notice_info);
        RecyclerView stations = home.findViewById(R.id.rv_toll);
        // Both conditions are needed, because the notice can show before the station list has an
        // adapter.
        SignedIn.waitUntil(() -> notice.getText().toString().startsWith("督导任务") && stations.getAdapter() != null);

        assertEquals("督导任务(紧急)：关于开展收费站安全检查的通知  2024-05-06 09:00:00", notice.getText().toString());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.menuRV)).getAdapter().getItemCount());
        assertEquals(1, stations.getAdapter().getItemCount());
        // isShown also requires every parent view to be visible, so the statistics section must
        // not be hidden.
        assertTrue(stations.isShown());
        notice.performClick();
        assertEquals(NotifyDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
