/*
 * Declares a Room database that exposes a StickerDao, and keeps one process-wide instance of it.
 * Companion.getDatabase reads the volatile instance without locking, then checks it again while
 * holding the shared lock before building. Concurrent first calls therefore end up with the same
 * database file, named db_im_sticker.
 */
package com.ss.android.ugc.aweme.emoji.giphy.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.StickerDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IMStickerDataBase extends RoomDatabase {

    /**
     * Volatile, so a thread that reads this outside the lock sees a fully built database once
     * another thread has set it.
     */
    private static volatile IMStickerDataBase instance;

    private static final Object lock = new Object();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Returns the shared database, creating it once under the lock.
        public final IMStickerDataBase getDatabase(Context context) {
            IMStickerDataBase database = getInstance();
            if (database != null) {
                return database;
            }
            synchronized (getLock()) {
                // A second check is needed because another thread may have built and stored the
                // database between the first read and this thread taking the lock. Without it, two
                // databases would be built.
                IMStickerDataBase lockedDatabase = getInstance();
                if (lockedDatabase != null) {
                    return lockedDatabase;
                }
                IMStickerDataBase created = buildDatabase(context);
                setInstance(created);
                return created;
            }
        }

        private final IMStickerDataBase buildDatabase(Context context) {
            // Passing the application context keeps the singleton from holding on to an Activity.
            // Room's builder returns the concrete subclass of this abstract class, so the cast
            // holds.
            RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), IMStickerDataBase.class, "db_im_sticker").build();
            return (IMStickerDataBase) database;
        }
    }

    public static final IMStickerDataBase getInstance() {
        return instance;
    }

    public static final void setInstance(IMStickerDataBase database) {
        instance = database;
    }

    public static final Object getLock() {
        return lock;
    }

    public abstract StickerDao getStickerDao();
}
