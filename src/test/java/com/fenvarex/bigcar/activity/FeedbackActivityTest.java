package com.fenvarex.bigcar.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: a feedback is reported, shows in the list, and its details open from there. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.as("1001");
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    @Test
    public void reportedFeedbackIsListedAndShown() throws Exception {
        ActivityController<FeedbackActivity> list = Robolectric.buildActivity(FeedbackActivity.class).setup();
        list.get().findViewById(R.id.feedback_list_new).performClick();
        Intent report = shadowOf(list.get()).getNextStartedActivity();
        FeedbackReportActivity reportActivity = Robolectric.buildActivity(FeedbackReportActivity.class, report).setup().get();
        ((EditText) reportActivity.findViewById(R.id.feedback_content)).setText("三号车道栏杆抬起慢");
        reportActivity.findViewById(R.id.feedback_submit).performClick();
        SignedIn.waitUntil(reportActivity::isFinishing);

        list.pause().resume();
        final RecyclerView rows = list.get().findViewById(R.id.feedbackRecyclerView);
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(list.get()).getNextStartedActivity();
        FeedbackdetailsActivity detailsActivity = Robolectric.buildActivity(FeedbackdetailsActivity.class, details).setup().get();
        final TextView text = detailsActivity.findViewById(R.id.details);
        SignedIn.waitUntil(() -> text.getText().length() > 0);
        assertEquals("三号车道栏杆抬起慢", text.getText().toString());
    }
}
