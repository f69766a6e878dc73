package com.fenvarex.bigcar.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The duty screen gets the collectors and checkers from the back end and keeps the picks. */
@RunWith(RobolectricTestRunner.class)
public class DutyCheckersTest {

    @Rule
    public final SignedIn user = new SignedIn("1001");

    /**
     * Opens the pick list of the button (tv_add_shoufei or tv_add_chayan) once the back end's
     * people have arrived: until then an opened list is empty, so it is closed and tried again.
     */
    private static RecyclerView open(CheckOnDutyerActivity activity, int button) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.people_recyclerView);
        for (int i = 0; i < 300; i++) {
            activity.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            if (list.getAdapter().getItemCount() > 0) {
                break;
            }
            activity.findViewById(button).performClick();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }

    @Test
    public void picksCollectorAndCheckerAndReturnsThem() throws Exception {
        CheckOnDutyerActivity activity = Robolectric.buildActivity(CheckOnDutyerActivity.class).setup().get();
        RecyclerView collectors = open(activity, R.id.tv_add_shoufei);
        click(row(collectors, 1));
        // Tapping off the picked chip offers the collectors again, not everyone.
        click(row(activity.findViewById(R.id.rv_shoufeier), 0));
        assertEquals(3, collectors.getAdapter().getItemCount());
        click(row(collectors, 1));
        RecyclerView checkers = open(activity, R.id.tv_add_chayan);
        // A search shows 李娜 alone: the tap picks her, and she leaves the shown list.
        ((EditText) activity.findViewById(R.id.ed_search)).setText("李");
        SignedIn.waitUntil(() -> checkers.getAdapter().getItemCount() == 1);
        // The search carries into the other mode over that mode's own people: 李娜 is no collector.
        click(activity.findViewById(R.id.tv_add_shoufei));
        SignedIn.waitUntil(() -> checkers.getAdapter().getItemCount() == 0);
        click(activity.findViewById(R.id.tv_add_chayan));
        SignedIn.waitUntil(() -> checkers.getAdapter().getItemCount() == 1);
        click(row(checkers, 0));
        assertEquals(0, checkers.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_ok).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(97, shadowOf(activity).getResultCode());
        assertEquals("王强,", result.getStringExtra("shoufeiString"));
        assertEquals("李娜,", result.getStringExtra("chayanString"));
        assertEquals("1003,", result.getStringExtra("shoufeiUser"));
        List<OnDutyShoufeiEntity> kept = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
        assertEquals(1, kept.size());
        assertEquals("王强", kept.get(0).getOnDutyName());
    }

    /** A person picked from the rows a search left from the other mode is no longer offered. */
    @Test
    public void searchedRowOfTheOtherModeIsPickedOnce() throws Exception {
        CheckOnDutyerActivity activity = Robolectric.buildActivity(CheckOnDutyerActivity.class).setup().get();
        RecyclerView list = open(activity, R.id.tv_add_chayan);
        open(activity, R.id.tv_add_shoufei);
        EditText search = activity.findViewById(R.id.ed_search);
        search.setText("王");
        SignedIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.tv_add_chayan));
        click(row(list, 0));
        search.setText("");
        SignedIn.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(8, list.getAdapter().getItemCount());
    }
}
