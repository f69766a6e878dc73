/*
 * Drives the feedback flow end to end: the main screen's settings popup starts the feedback list,
 * the list's new button starts the report form, and the submitted text must then come back as the
 * list's only row and in the details screen opened from that row. Each screen is built from the
 * intent the previous one started, so the steps must run in this order. Results that arrive
 * asynchronously are polled with waitUntil rather than assumed done when a click returns.
 */
package com.fenvarex.bigcar.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.MainActivity;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.popup;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.started;
import static org.junit.Assert.assertEquals;

/** From the check host's settings, a feedback is reported, shows in the list, and its details open from there. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * The rule is built with the user id "1001"; every screen below runs under that sign-in.
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void reportedFeedbackIsListedAndShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(popup(main.findViewById(R.id.main_setting)).findViewById(R.id.feedback));
        // The list is built from the intent the main screen actually started, so it carries
        // whatever the settings popup put on it.
        ActivityController<FeedbackActivity> list = Robolectric.buildActivity(FeedbackActivity.class, started(main, FeedbackActivity.class)).setup();
        list.get().findViewById(R.id.feedback_list_new).performClick();
        FeedbackReportActivity reportActivity = next(list.get(), FeedbackReportActivity.class);
        ((EditText) reportActivity.findViewById(R.id.feedback_content)).setText("三号车道栏杆抬起慢");
        reportActivity.findViewById(R.id.feedback_submit).performClick();
        // Submitting is asynchronous, and the form finishing is the sign it was accepted; reading
        // the list before then would race the submission.
        waitUntil(reportActivity::isFinishing);

        // Pausing and resuming the list drives its resume callbacks again, so it can pick up the
        // report made while the form was in front.
        list.pause().resume();
        final RecyclerView rows = list.get().findViewById(R.id.feedbackRecyclerView);
        // Exactly one row is expected because this test reports a single feedback.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        // The details screen fills its text after it opens, so the text is polled until it is
        // non-empty before it is compared.
        final TextView text = next(list.get(), FeedbackdetailsActivity.class).findViewById(R.id.details);
        waitUntil(() -> text.getText().length() > 0);
        assertEquals("三号车道栏杆抬起慢", text.getText().toString());
    }
}
