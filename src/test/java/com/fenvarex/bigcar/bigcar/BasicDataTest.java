/*
 * Checks two basic-data screens. The basic menu, opened with a name and parentId 2045, must list
 * eight entries, and its seventh must start the health-code report. The epidemic check, given a
 * plate, must show its result panel with a risk level and the vehicle's passages. Both screens are
 * built directly from intents, and the check's answer arrives asynchronously, so its panel is
 * polled.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The basic-data menu opens its screens; the epidemic check shows a vehicle's passages. */
@RunWith(RobolectricTestRunner.class)
public class BasicDataTest {

    /**
     * The rule signs these screens in as user "1001".
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void basicMenuOpensHealthCodeReportAndEpidemicCheckShowsPassages() throws Exception {
        Intent basic = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("name", "基础数据").putExtra("parentId", 2045);
        BasicActivity basicActivity = Robolectric.buildActivity(BasicActivity.class, basic).setup().get();
        RecyclerView menu = basicActivity.findViewById(R.id.menuRV);
        assertEquals(8, menu.getAdapter().getItemCount());
        // Row index 6 is the seventh entry, the one expected to start HealthCodeReportActivity.
        click(row(menu, 6));
        assertEquals(HealthCodeReportActivity.class.getName(),
                shadowOf(basicActivity).getNextStartedActivity().getComponent().getClassName());

        Intent check = new Intent(RuntimeEnvironment.getApplication(), EpidemicCheckActivity.class).putExtra("name", "疫情核验");
        EpidemicCheckActivity epidemic = Robolectric.buildActivity(EpidemicCheckActivity.class, check).setup().get();
        ((TextView) epidemic.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        epidemic.findViewById(R.id.checkMsg).performClick();
        final View result = epidemic.findViewById(R.id.lin_show);
        // The result panel turns visible only when the answer arrives, so it is polled before the
        // fields are read.
        SignedIn.waitUntil(() -> result.getVisibility() == View.VISIBLE);
        // The risk level must read "中风险" (medium risk), and the passage list must be visible with
        // four rows.
        assertEquals("中风险", ((TextView) epidemic.findViewById(R.id.tv_fx_level)).getText().toString());
        RecyclerView track = epidemic.findViewById(R.id.recycleLeft);
        assertEquals(View.VISIBLE, track.getVisibility());
        assertEquals(4, track.getAdapter().getItemCount());
    }
}
