/*
 * Checks that the shared sticker database from the companion's getDatabase is a single instance
 * with a usable GIPHY_CACHE table. The @After hook closes that instance and clears it, so each
 * test starts without a database left open by an earlier one.
 */
package com.ss.android.ugc.aweme.emoji.giphy.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMStickerDataBaseTest {

    @After
    public void reset() {
        IMStickerDataBase db = IMStickerDataBase.getInstance();
        // The instance is null when a test never called getDatabase, so close runs only on a
        // database that was opened.
        if (db != null) {
            db.close();
        }
        IMStickerDataBase.setInstance(null);
    }

    /** The shared sticker database opens (its schema is created and validated) and is built once. */
    @Test
    public void sharedDatabaseOpensWithGiphyCacheTable() {
        Application app = RuntimeEnvironment.getApplication();
        IMStickerDataBase db = IMStickerDataBase.Companion.getDatabase(app);
        // A second call with the same context must return the identical object, not merely an
        // equal one.
        assertSame(db, IMStickerDataBase.Companion.getDatabase(app));
        assertNotNull(db.getStickerDao());

        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Writing through the open helper's raw database shows that the table exists with these
        // eight columns. The count of 1 below relies on the table holding no rows before this
        // insert.
        sql.execSQL("INSERT INTO GIPHY_CACHE (CURR_UID, ID, UPDATE_TIME, IS_FAV, URL, WIDTH, HEIGHT, IMG_FORMAT) VALUES ('u1', 'g1', 1, 0, 'https://example.invalid/g1.gif', 10, 20, 'gif')");
        try (Cursor c = sql.query("SELECT COUNT(*) FROM GIPHY_CACHE")) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}
