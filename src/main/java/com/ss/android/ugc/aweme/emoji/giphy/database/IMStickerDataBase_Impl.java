/*
 * Implements the sticker database as a single GIPHY_CACHE table at schema version 1.
 * createOpenHelper gives Room a delegate that creates, drops and validates that table and passes
 * each lifecycle event on to the registered callbacks. The configured factory then builds the
 * SQLite helper around that delegate. The DAO is built lazily, once per database instance.
 * clearAllTables empties the table inside a transaction, then checkpoints and vacuums the file.
 */
package com.ss.android.ugc.aweme.emoji.giphy.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.StickerDao;
import dao.StickerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMStickerDataBase_Impl extends IMStickerDataBase {

    /**
     * Volatile because getStickerDao reads it before taking the lock.
     */
    private volatile StickerDao stickerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 and the first hash passed after the delegate must agree with the identity hash
        // written into room_master_table. Room compares them on open to detect a schema change.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // The primary key is the pair (ID, CURR_UID), so one ID can be stored once for
                // each user. URL and IMG_FORMAT are the only nullable columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `GIPHY_CACHE` (`CURR_UID` TEXT NOT NULL, `ID` TEXT NOT NULL, `UPDATE_TIME` INTEGER NOT NULL, `IS_FAV` INTEGER NOT NULL, `URL` TEXT, `WIDTH` INTEGER NOT NULL, `HEIGHT` INTEGER NOT NULL, `IMG_FORMAT` TEXT, PRIMARY KEY(`ID`, `CURR_UID`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id keeps room_master_table to a single row, which INSERT OR
                // REPLACE overwrites.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93796c3fc7291cf0cfecb2b5f89dac87')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `GIPHY_CACHE`");
                // Callbacks are told about the destructive migration only after the table has been
                // dropped.
                if (IMStickerDataBase_Impl.this.mCallbacks != null) {
                    int size = IMStickerDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IMStickerDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (IMStickerDataBase_Impl.this.mCallbacks != null) {
                    int size = IMStickerDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IMStickerDataBase_Impl.this.mCallbacks.get(i)).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored before the invalidation tracker is set up, so the tracker
                // and the onOpen callbacks both work against the open handle.
                IMStickerDataBase_Impl.this.mDatabase = database;
                IMStickerDataBase_Impl.this.internalInitInvalidationTracker(database);
                if (IMStickerDataBase_Impl.this.mCallbacks != null) {
                    int size = IMStickerDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) IMStickerDataBase_Impl.this.mCallbacks.get(i)).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each column gives its name, type, not-null flag and primary-key position. ID is
                // 1 and CURR_UID is 2, matching the PRIMARY KEY(ID, CURR_UID) order in the create
                // statement.
                HashMap columns = new HashMap(8);
                columns.put("CURR_UID", new TableInfo.Column("CURR_UID", "TEXT", true, 2, null, 1));
                columns.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, 1));
                columns.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, 1));
                columns.put("IS_FAV", new TableInfo.Column("IS_FAV", "INTEGER", true, 0, null, 1));
                columns.put("URL", new TableInfo.Column("URL", "TEXT", false, 0, null, 1));
                columns.put("WIDTH", new TableInfo.Column("WIDTH", "INTEGER", true, 0, null, 1));
                columns.put("HEIGHT", new TableInfo.Column("HEIGHT", "INTEGER", true, 0, null, 1));
                columns.put("IMG_FORMAT", new TableInfo.Column("IMG_FORMAT", "TEXT", false, 0, null, 1));
                // The two empty sets mean the table is expected to have no foreign keys and no
                // indices.
                TableInfo expected = new TableInfo("GIPHY_CACHE", columns, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(database, "GIPHY_CACHE");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, the message names the table and entity and prints both the
                // expected and the found layout, so schema drift can be diagnosed.
                return new RoomOpenHelper.ValidationResult(false, "GIPHY_CACHE(com.ss.android.ugc.aweme.emoji.giphy.model.GiphyEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "93796c3fc7291cf0cfecb2b5f89dac87", "a447572ae7755ff90f75ee271218349c");
        // The helper uses the configured database name and this callback, so every create, open
        // and migrate event goes through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so the base class rejects calls made on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `GIPHY_CACHE`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs after the transaction ends so the deletions reach the
            // main file. VACUUM is skipped while a transaction is still open because SQLite
            // refuses to vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only GIPHY_CACHE is observed; there are no shadow tables or views to map.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "GIPHY_CACHE");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(StickerDao.class, StickerDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so a version change would need migrations supplied
        // elsewhere or a destructive rebuild.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public StickerDao getStickerDao() {
        StickerDao dao;
        // This is the same double-checked pattern as the database singleton, locked on this
        // instance, so each database builds at most one StickerDao_Impl.
        if (this.stickerDao != null) {
            return this.stickerDao;
        }
        synchronized (this) {
            if (this.stickerDao == null) {
                this.stickerDao = new StickerDao_Impl(this);
            }
            dao = this.stickerDao;
        }
        return dao;
    }
}
