package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessActivity;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessEditActivity;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job 25: a card business record is filled in, kept as a draft, uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
public class CardBusinessTest extends EvalDutyTestSupport {

    @Test
    public void cardBusinessDraftIsUploadedAndListed() throws Exception {
        CardBusinessActivity list = Robolectric.buildActivity(CardBusinessActivity.class).setup().get();
        settle();
        list.findViewById(R.id.iv_more).performClick();
        CardBusinessEditActivity edit = Robolectric.buildActivity(CardBusinessEditActivity.class,
                started(list, CardBusinessEditActivity.class)).setup().get();
        settle();
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请添加日对账图片", ShadowToast.getTextOfLatestToast());
        addPicture(edit, edit.getWindow().getDecorView(), R.id.rdz_rv);
        addPicture(edit, edit.getWindow().getDecorView(), R.id.cpc_rv);
        type(edit.getWindow().getDecorView(), R.id.et_cpc, "CPC卡200张");
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue_title).performClick();
        settle();

        ShiftRecordsActivity records = Robolectric.buildActivity(ShiftRecordsActivity.class,
                new Intent().putExtra(ShiftRecordsActivity.SELECTED_TYPE, "card_log")).setup().get();
        settle();
        RecyclerView drafts = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        tapRow(drafts, 0, R.id.item);
        CardBusinessEditActivity draft = Robolectric.buildActivity(CardBusinessEditActivity.class,
                started(records, CardBusinessEditActivity.class)).setup().get();
        settle();
        draft.findViewById(R.id.submit).performClick();
        waitUntil(draft::isFinishing);

        CardBusinessActivity listed = Robolectric.buildActivity(CardBusinessActivity.class).setup().get();
        RecyclerView rows = listed.findViewById(R.id.rv);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0, R.id.tv_hyxm);
        assertEquals("陈明", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hyxm)).getText().toString());
    }
}
