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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDataBaseTest {

    @Test
    public void upgradeAddsTheMigrationColumns() {
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("AppDataBase.db");
        context.getDatabasePath("AppDataBase.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDataBase.db"), null);
        // CheckInfoLocal as it was before ModifyCheckInfoLocal, with one row.
        old.execSQL(new CheckInfoLocal_Table(null).getCreationQuery().replaceAll(
                ", `(checkTime|reason|vehicleType|passId|exTime|transPayType|vehicleSign)` \\w+", ""));
        old.execSQL("INSERT INTO `CheckInfoLocal`(`vlp`) VALUES ('OLD')");
        old.setVersion(47);
        old.close();

        FlowManager.init(context);
        CheckInfoLocal info = new CheckInfoLocal();
        info.setVlp("NEW");
        info.setCheckTime("20240101080000");
        info.setVehicleType(3);
        assertTrue(info.save());

        assertNull(SQLite.select().from(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq("OLD"))
                .querySingle().getCheckTime());
        assertEquals("NEW", SQLite.select().from(CheckInfoLocal.class)
                .where(CheckInfoLocal_Table.vehicleType.eq(3)).querySingle().getVlp());
    }
}
