/*
 * Tests the DBFlow local database under Robolectric with a plain Application. The first test saves
 * two CheckRecord rows with the same plate but different colours. It then finds, updates and
 * deletes one of them by plate and colour, and checks that the other is untouched. The second test
 * builds AppDataBase.db by hand at version 47 with CheckInfoLocal lacking its later columns. It
 * lets FlowManager open the file, then checks that the old row reads null in an added column while
 * a new row can use those columns.
 */
package com.fenvarex.bigcar.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDataBaseTest {

    /**
     * Both plate and colour must match, so A1 with colour 1 and A1 with colour 2 come back as
     * separate results.
     */
    private List<CheckRecord> find(String vlp, int color) {
        return SQLite.select().from(CheckRecord.class).where(CheckRecord_Table.vlp.eq(vlp))
                .and(CheckRecord_Table.colorValue.is(color)).queryList();
    }

    @Test
    public void recordIsSavedFoundUpdatedAndDeleted() {
        // FlowManager has to be initialised before any model is saved or queried.
        FlowManager.init(RuntimeEnvironment.getApplication());
        CheckRecord other = new CheckRecord();
        other.setVlp("A1");
        other.setColorValue(2);
        assertTrue(other.save());
        CheckRecord record = new CheckRecord();
        record.setVlp("A1");
        record.setColorValue(1);
        record.setCheckTime("20240101080000");
        assertTrue(record.save());
        // Ids grow in insertion order, so the second save has the larger id.
        assertTrue(record.getId() > other.getId());

        CheckRecord found = find("A1", 1).get(0);
        assertEquals(record.getId(), found.getId());
        found.setCheckTime("20240102080000");
        // Saving a row that already has an id updates it in place, which the single result below
        // confirms.
        assertTrue(found.save());
        assertEquals(1, find("A1", 1).size());
        assertEquals("20240102080000", find("A1", 1).get(0).getCheckTime());

        assertTrue(found.delete());
        assertTrue(find("A1", 1).isEmpty());
        // The delete removed only the matched row, and the colour-2 row stays.
        assertEquals(1, find("A1", 2).size());
    }

    @Test
    public void upgradeAddsTheMigrationColumns() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts from no database, so FlowManager finds the hand-built file.
        context.deleteDatabase("AppDataBase.db");
        // openOrCreateDatabase needs the databases directory to exist.
        context.getDatabasePath("AppDataBase.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDataBase.db"), null);
        // CheckInfoLocal as it was before ModifyCheckInfoLocal, with one row.
        old.execSQL(new CheckInfoLocal_Table(null).getCreationQuery().replaceAll(
                ", `(checkTime|reason|vehicleType|passId|exTime|transPayType|vehicleSign)` \\w+", ""));
        // A row written before the upgrade, used to check that the added columns are null for it.
        old.execSQL("INSERT INTO `CheckInfoLocal`(`vlp`) VALUES ('OLD')");
        // The file claims version 47 before FlowManager opens it, so opening it at the newer
        // version runs the upgrade.
        old.setVersion(47);
        old.close();

        // Initialising opens the upgraded file. The save below needs the added checkTime and
        // vehicleType columns.
        FlowManager.init(context);
        CheckInfoLocal info = new CheckInfoLocal();
        info.setVlp("NEW");
        info.setCheckTime("20240101080000");
        info.setVehicleType(3);
        assertTrue(info.save());

        // The old row has no value in the added checkTime column.
        assertNull(SQLite.select().from(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq("OLD"))
                .querySingle().getCheckTime());
        assertEquals("NEW", SQLite.select().from(CheckInfoLocal.class)
                .where(CheckInfoLocal_Table.vehicleType.eq(3)).querySingle().getVlp());
    }
}
