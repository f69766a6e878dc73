/*
 * Drives the notification screens under Robolectric against the BackEnd store, with user 1001
 * signed in by the SignedIn rule. The first test goes from the received tab into the details
 * screen, opens the file preview, downloads the file and confirms receipt, then reads the handle
 * record back from the store. The second adds a sent task to the store and checks that the title
 * search filters the sent list. Each next screen is built from the intent that Robolectric's
 * shadow recorded for the previous one. Asynchronous loads are awaited with SignedIn.waitUntil
 * before any assertion.
 */
package com.fenvarex.bigcar.evaluation;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.evaluation.activity.NotifyActivity;
import com.fenvarex.bigcar.evaluation.activity.NotifyDetailsActivity;
import com.fenvarex.bigcar.evaluation.activity.NotifyFilePreviewActivity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fenvarex.bigcar.Views.row;
import static org.robolectric.Shadows.shadowOf;

/** A received task notification is read with its file (previewed and downloaded) and received. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    /**
     * Signs user 1001 in for every test in the class. The titles, file name and handle H1 asserted
     * below must match the data the BackEnd store serves.
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void receivedTaskIsReadWithItsFileAndReceived() throws Exception {
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // label_right switches to the second tab, so the received list is the fragment at index 1;
        // index 0 is the sent list that the second test uses.
        notify.findViewById(R.id.label_right).performClick();
        Fragment received = notify.getSupportFragmentManager().getFragments().get(1);
        // The details screen is started for a result, so its intent is read back with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        row(received.getView().findViewById(R.id.rv), 0).findViewById(R.id.receive).performClick();

        Intent open = shadowOf(notify).getNextStartedActivityForResult().intent;
        // Building the activity from that exact intent gives it the extras that identify the
        // chosen task.
        NotifyDetailsActivity details = Robolectric.buildActivity(NotifyDetailsActivity.class, open).setup().get();
        TextView title = details.findViewById(R.id.tv_notify_title);
        // The title is filled in asynchronously, so the test waits for non-empty text before
        // comparing.
        SignedIn.waitUntil(() -> title.getText().length() > 0);
        assertEquals("关于开展收费站安全检查的通知", title.getText().toString());

        View file = row(details.findViewById(R.id.rv_files), 0);
        assertEquals("安全检查要求.txt", ((TextView) file.findViewById(R.id.tv_name)).getText().toString());
        file.findViewById(R.id.tv_preview).performClick();
        NotifyFilePreviewActivity preview = Robolectric.buildActivity(NotifyFilePreviewActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The preview URL carries the file's server path Base64-encoded from its UTF-8 bytes, e.g.
        // file/informTask/安全检查要求.txt, appended after onlinePreview?url=.
        String path = Base64.getEncoder().encodeToString("file/informTask/安全检查要求.txt".getBytes(StandardCharsets.UTF_8));
        assertEquals(MyOKHttp.baseUrl + "file/preview/onlinePreview?url=" + path,
                shadowOf((WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl());

        // The download goes into MyApplication.FILEFOLDERNAME, and the toast marks the end of
        // saving, so the file is read only after the toast appears.
        file.findViewById(R.id.tv_download).performClick();
        File saved = new File(MyApplication.FILEFOLDERNAME, "安全检查要求.txt");
        SignedIn.waitUntil(() -> "文件存储到“文件管理/内部存储设备/bigcar/file”目录下".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("一、检查消防器材"));

        // Tapping comfirm accepts the task. The screen finishes after the reply, and only then is
        // acceptStatus "1" expected on handle H1.
        details.findViewById(R.id.comfirm).performClick();
        SignedIn.waitUntil(details::isFinishing);
        assertEquals("1", BackEnd.store().find("informHandles", "id", "H1").get("acceptStatus").getAsString());
    }

    /** The keyword typed in the title box, then 搜索, narrows the sent tasks to those whose title holds it. */
    @Test
    public void titleSearchShowsOnlyMatchingTasks() throws Exception {
        // Adds task T3, whose title holds 六月. With the task already in the store the sent list
        // shows two rows, and only the other row has 五月 in its title.
        BackEnd.store().add("informTasks", JsonParser.parseString("{id: 'T3', title: '城南收费站六月值班安排', type: '1', status: 0,"
                + " checkStatus: 0, createOrgCode: '3201', createOrgName: '城南收费站', createUserName: '张伟',"
                + " insertTime: '2024-05-08 10:00:00', orgNameList: ['城北收费站'], fileList: []}").getAsJsonObject());
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // Index 0 is the sent tab, which is shown without a tap.
        View sent = notify.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = sent.findViewById(R.id.rv);
        // The adapter is attached only after the list loads, so null is checked before the count
        // is read.
        SignedIn.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        ((EditText) sent.findViewById(R.id.et_title_keyword)).setText("五月");
        // The search keeps only rows whose title holds the keyword, so one row is expected.
        sent.findViewById(R.id.search).performClick();
        SignedIn.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("城南收费站五月值班安排", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
