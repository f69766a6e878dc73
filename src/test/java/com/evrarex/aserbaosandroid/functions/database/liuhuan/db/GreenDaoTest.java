/*
 * Runs the app's greenDAO database under Robolectric, opened through MyOpenHelper as the app opens
 * it. One test stores, queries and deletes ImageStorage4gg rows. The other test writes an older
 * table by hand and checks that the upgrade keeps its row and adds a column. Both tests expect the
 * database file to start empty under the test application.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.model.ImageStorage4gg;
import com.fenvarex.bigcar.utils.MyOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Runs with a bare android.app.Application in place of the manifest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GreenDaoTest {

    /** Opened as MyApplication.initGreenDao opens it. */
    private DaoSession openSession() {
        MyOpenHelper helper = new MyOpenHelper(RuntimeEnvironment.getApplication(), "evrarex.db", null);
        // getWritableDatabase creates the tables or runs the helper's upgrade before the session
        // is made.
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    @Test
    public void imagesAreStoredQueriedAndDeletedAsTheCheckScreensDo() {
        DaoSession session = openSession();
        // Two rows, tags 1 and 2, share data id 42, plate and colour.
        for (int tag = 1; tag <= 2; tag++) {
            ImageStorage4gg image = new ImageStorage4gg();
            image.setTag(tag);
            image.setImgUrl("/img" + tag + ".jpg");
            image.setPlateNum("湘A12345");
            image.setCarColor(1);
            image.setDataId(42L);
            session.insertOrReplace(image);
        }
        List<ImageStorage4gg> images = session.queryBuilder(ImageStorage4gg.class)
                .where(ImageStorage4ggDao.Properties.DataId.eq(42L)).orderAsc(ImageStorage4ggDao.Properties.Tag).list();
        assertEquals(2, images.size());
        assertEquals("/img2.jpg", images.get(1).getImgUrl());

        session.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.PlateNum.eq("湘A12345"),
                ImageStorage4ggDao.Properties.CarColor.eq(1)).buildDelete().executeDeleteWithoutDetachingEntities();
        assertEquals(0, session.getImageStorage4ggDao().count());
    }

    @Test
    public void upgradeKeepsTheRows() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = context.openOrCreateDatabase("evrarex.db", Context.MODE_PRIVATE, null);
        // Three columns only: this table has no BUSINESS_TYPE column.
        old.execSQL("CREATE TABLE \"FILE_ITEM_DATA\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"FILE_ID\" TEXT,\"FILE_PATH\" TEXT)");
        old.execSQL("INSERT INTO \"FILE_ITEM_DATA\" (\"_id\", \"FILE_ID\", \"FILE_PATH\") VALUES (?, ?, ?)",
                new Object[]{7, "personnel", "/a.jpg"});
        // One below the current version, so opening through MyOpenHelper runs its upgrade from
        // that version.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        FileItemDataDao dao = openSession().getFileItemDataDao();
        List<FileItemData> files = dao.queryBuilder().where(FileItemDataDao.Properties.FileId.eq("personnel")).list();
        assertEquals(1, files.size());
        // The old _id value comes back as dataId, so the row survived with its key.
        assertEquals(Long.valueOf(7), files.get(0).getDataId());
        assertEquals("/a.jpg", files.get(0).getFilePath());

        FileItemData added = new FileItemData();
        added.setBusinessType("dutyLog");
        dao.insert(added);
        // Saving and querying by businessType works only if the upgrade added that column.
        assertEquals(1, dao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq("dutyLog")).count());
    }
}
