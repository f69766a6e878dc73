package com.fenvarex.bigcar.evaluation;

import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessActivity;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;

/** Job 25: a card business record is filled in, kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class CardBusinessTest extends EvalDutyTestSupport {

    @Test
    public void cardBusinessDraftIsUploadedAndListed() throws Exception {
        CardBusinessEditActivity edit = addFrom(CardBusinessActivity.class, CardBusinessEditActivity.class);
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请添加日对账图片", ShadowToast.getTextOfLatestToast());
        addPicture(edit, edit.getWindow().getDecorView(), R.id.rdz_rv);
        addPicture(edit, edit.getWindow().getDecorView(), R.id.cpc_rv);
        type(edit.getWindow().getDecorView(), R.id.et_cpc, "CPC卡200张");

        CardBusinessEditActivity draft = keepAndReopen(edit, "card_log", CardBusinessEditActivity.class);
        draft.findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);
        assertEquals("陈明", ((TextView) listed(CardBusinessActivity.class, R.id.tv_hyxm).findViewById(R.id.tv_hyxm)).getText().toString());
    }
}
