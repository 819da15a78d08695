/*
 * Room implementation of the draft database at schema version 1, with a single moment_draft table.
 * createOpenHelper builds the delegate that creates, drops, opens and validates that table, and
 * Room calls these hooks on first creation, on open and around migrations. The DAO is created
 * lazily once per database instance and then shared. The remaining overrides report one tracked
 * table, no auto-migrations and the DAO's required converters.
 */
package com.bytedance.snail.ugc.impl.draft;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.moment.draft.MomentDraftDao;
import app.moment.draft.MomentDraftDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MomentDraftDatabase_Impl extends MomentDraftDatabase {

    /**
     * Volatile so that the unlocked read in getMomentDraftDao sees only a fully constructed DAO.
     */
    private volatile MomentDraftDao momentDraftDao;

    @Override  // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. The two strings after the delegate are identity hashes,
        // which Room compares with the hash stored in room_master_table to detect a file built for
        // another schema.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Must stay in step with onValidateSchema: each nullable TEXT or INTEGER column
                // here has notNull false there, and publish_id is the only key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `moment_draft` (`publish_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `file_path` TEXT, `file_path_secondary` TEXT, `video_type` INTEGER NOT NULL, `cover_file_path` TEXT, `camera_facing` INTEGER NOT NULL, `canvas_width` INTEGER, `canvas_height` INTEGER, `is_published` INTEGER NOT NULL, `content_source` TEXT NOT NULL, `permission_type` INTEGER NOT NULL, `part_see_user_list` TEXT NOT NULL, `painted` INTEGER NOT NULL, `text_added` INTEGER NOT NULL, `extra_upload_text` TEXT NOT NULL, `extra_upload_frames` TEXT NOT NULL, `retake_count` INTEGER NOT NULL, `beautify_id` TEXT NOT NULL, `zoom` REAL NOT NULL, `enable_flash` INTEGER NOT NULL, `publish_extra_json` TEXT NOT NULL, `filter_list` TEXT NOT NULL, `filter_extra_json` TEXT NOT NULL, `notes_moment_text` TEXT NOT NULL, PRIMARY KEY(`publish_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's identity hash under row 42. Room reads that row on open to
                // check that the file matches.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9942a8568af2baf3e54b86ba0ea2f2e4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Reached on destructive migration; only after the table is dropped are the
                // registered callbacks told.
                db.execSQL("DROP TABLE IF EXISTS `moment_draft`");
                if (MomentDraftDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once; a callback added during the loop would be missed.
                    int size = MomentDraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MomentDraftDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (MomentDraftDatabase_Impl.this.mCallbacks != null) {
                    int size = MomentDraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MomentDraftDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before the tracker is initialised and callbacks run, so
                // they can use it.
                MomentDraftDatabase_Impl.this.mDatabase = db;
                MomentDraftDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MomentDraftDatabase_Impl.this.mCallbacks != null) {
                    int size = MomentDraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MomentDraftDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers before migrating; this schema declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Sized for the 27 columns. Each Column gives name, type, notNull, primary-key
                // position, default and origin; publish_id alone has position 1, and every other
                // column has 0.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(27);
                columns.put("publish_id", new TableInfo.Column("publish_id", "TEXT", true, 1, null, 1));
                columns.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                columns.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
                columns.put("file_path_secondary", new TableInfo.Column("file_path_secondary", "TEXT", false, 0, null, 1));
                columns.put("video_type", new TableInfo.Column("video_type", "INTEGER", true, 0, null, 1));
                columns.put("cover_file_path", new TableInfo.Column("cover_file_path", "TEXT", false, 0, null, 1));
                columns.put("camera_facing", new TableInfo.Column("camera_facing", "INTEGER", true, 0, null, 1));
                columns.put("canvas_width", new TableInfo.Column("canvas_width", "INTEGER", false, 0, null, 1));
                columns.put("canvas_height", new TableInfo.Column("canvas_height", "INTEGER", false, 0, null, 1));
                columns.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, 1));
                columns.put("content_source", new TableInfo.Column("content_source", "TEXT", true, 0, null, 1));
                columns.put("permission_type", new TableInfo.Column("permission_type", "INTEGER", true, 0, null, 1));
                columns.put("part_see_user_list", new TableInfo.Column("part_see_user_list", "TEXT", true, 0, null, 1));
                columns.put("painted", new TableInfo.Column("painted", "INTEGER", true, 0, null, 1));
                columns.put("text_added", new TableInfo.Column("text_added", "INTEGER", true, 0, null, 1));
                columns.put("extra_upload_text", new TableInfo.Column("extra_upload_text", "TEXT", true, 0, null, 1));
                columns.put("extra_upload_frames", new TableInfo.Column("extra_upload_frames", "TEXT", true, 0, null, 1));
                columns.put("retake_count", new TableInfo.Column("retake_count", "INTEGER", true, 0, null, 1));
                columns.put("beautify_id", new TableInfo.Column("beautify_id", "TEXT", true, 0, null, 1));
                columns.put("zoom", new TableInfo.Column("zoom", "REAL", true, 0, null, 1));
                columns.put("enable_flash", new TableInfo.Column("enable_flash", "INTEGER", true, 0, null, 1));
                columns.put("publish_extra_json", new TableInfo.Column("publish_extra_json", "TEXT", true, 0, null, 1));
                columns.put("filter_list", new TableInfo.Column("filter_list", "TEXT", true, 0, null, 1));
                columns.put("filter_extra_json", new TableInfo.Column("filter_extra_json", "TEXT", true, 0, null, 1));
                columns.put("notes_moment_text", new TableInfo.Column("notes_moment_text", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("moment_draft", columns, foreignKeys, indices);
                // Reads the live schema of the table. Any difference in columns, types,
                // nullability or keys makes the comparison below fail.
                TableInfo found = TableInfo.read(db, "moment_draft");
                if (!expected.equals(found)) {
                    // A false result carries both descriptions, and Room treats it as a fatal
                    // mismatch when opening.
                    return new RoomOpenHelper.ValidationResult(false, "moment_draft(com.bytedance.snail.ugc.impl.draft.MomentDraft).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + found);
                }

                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No extra work is needed after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "9942a8568af2baf3e54b86ba0ea2f2e4", "b016c2392d4f79dee582de7f584c6cdb");
        // Names the file from the Room configuration and attaches the delegate, so the factory's
        // helper drives the hooks above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelperCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /** Deletes every draft, in one transaction, then compacts the file. */
    @Override  // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction so that it commits as a whole or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `moment_draft`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed. A full checkpoint folds the write-ahead log into the
            // main file before compaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override  // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; observers are notified of changes to moment_draft only.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[]{"moment_draft"});
    }

    @Override  // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap<>();
        // The DAO's converter needs come from MomentDraftDaoImpl, so Room can check that each one
        // was supplied when the database was built.
        converters.put(MomentDraftDao.class, MomentDraftDaoImpl.getRequiredConverters());
        return converters;
    }

    @Override  // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed.
        return new HashSet<>();
    }

    @Override  // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist at version 1.
        return Arrays.asList(new Migration[0]);
    }

    @Override  // com.bytedance.snail.ugc.impl.draft.MomentDraftDatabase
    public MomentDraftDao getMomentDraftDao() {
        // Fast path without a lock once the DAO exists.
        if (this.momentDraftDao != null) {
            return this.momentDraftDao;
        }
        synchronized (this) {
            // Checked again under the lock, so threads that race here still create only one DAO.
            if (this.momentDraftDao == null) {
                this.momentDraftDao = new MomentDraftDaoImpl(this);
            }
            return this.momentDraftDao;
        }
    }
}
