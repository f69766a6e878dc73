package com.fenvarex.bigcar.evaluation;

import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionActivity;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;

/** Job 24: an on-site inspection (front and back post) is kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteInspectionTest extends EvalDutyTestSupport {

    @Test
    public void onSiteInspectionDraftIsUploadedAndListed() throws Exception {
        OnSiteInspectionEditActivity edit = addFrom(OnSiteInspectionActivity.class, OnSiteInspectionEditActivity.class);
        View front = edit.getSupportFragmentManager().findFragmentByTag("layout_step_one").getView();
        for (int grid : new int[]{R.id.rv_sfqws, R.id.rv_sfthj, R.id.rv_sfss, R.id.sfqaqsh_rv, R.id.sfztxzx_rv, R.id.wqgl_rv, R.id.wmfw_rv}) {
            addPicture(edit, front, grid);
        }
        front.findViewById(R.id.next).performClick();
        View back = edit.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView();
        for (int grid : new int[]{R.id.bgqws_rv, R.id.ups_rv, R.id.fdjfsh_rv, R.id.pjs_rv, R.id.pds_rv, R.id.xfaq_rv}) {
            addPicture(edit, back, grid);
        }

        OnSiteInspectionEditActivity draft = keepAndReopen(edit, "check_log", OnSiteInspectionEditActivity.class);
        draft.getSupportFragmentManager().findFragmentByTag("layout_step_two").getView().findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        assertEquals("陈明", ((TextView) listed(OnSiteInspectionActivity.class, R.id.tv_xchy).findViewById(R.id.tv_xchy)).getText().toString());
    }
}
