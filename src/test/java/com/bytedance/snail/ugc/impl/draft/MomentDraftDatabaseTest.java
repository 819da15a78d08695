/*
 * Exercises the draft DAO against an in-memory Room database, built fresh before each test and
 * closed after it. A draft is inserted, then looked up by publish id. The same object is changed
 * and updated, and finally every table is wiped with clearAllTables.
 */
package com.bytedance.snail.ugc.impl.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.moment.draft.MomentDraftDao;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MomentDraftDatabaseTest {
    private MomentDraftDatabase db;

    @Before
    public void open() {
        // The database is in memory, so nothing persists between tests. allowMainThreadQueries is
        // needed because the test calls the DAO directly on its own thread, which Room otherwise
        // rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MomentDraftDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void draftIsStoredFoundUpdatedAndCleared() {
        MomentDraftDao dao = db.getMomentDraftDao();
        MomentDraft draft = new MomentDraft();
        draft.setPublishId("p1");
        draft.setFilePath("/drafts/p1.mp4");
        dao.insertAll(Collections.singletonList(draft));

        assertEquals("/drafts/p1.mp4", dao.findByPublishId("p1").getFilePath());
        // An unknown publish id gives null rather than throwing.
        assertNull(dao.findByPublishId("p2"));

        draft.setFilePath("/drafts/p1b.mp4");
        // The changed object is passed back to update; getAll then shows the single row with the
        // new path at index 0.
        dao.update(draft);
        assertEquals("/drafts/p1b.mp4", dao.getAll().get(0).getFilePath());

        // clearAllTables empties every table, so getAll returns an empty list afterward.
        db.clearAllTables();
        assertTrue(dao.getAll().isEmpty());
    }
}
