/*
 * Room implementation of ContactsDatabase for schema version 4, with the single table SNAIL_USER
 * keyed by UID. createOpenHelper supplies the delegate Room calls while opening the file: it
 * creates or drops the table, forwards lifecycle events to registered callbacks, and compares the
 * table on disk with the expected columns before use. clearAllTables, the invalidation tracker and
 * getContactsDao all work on that same table.
 */
package com.bytedance.snail.contacts.impl.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache4.SnailUserDao;
import app.cache4.SnailUserDaoImpl;

import java.util.Arrays;
import java.util.List;

public final class ContactsDatabase_Impl extends ContactsDatabase {
  /**
   * Created at most once by getContactsDao; volatile so the unlocked fast path sees a fully built
   * DAO.
   */
  private volatile SnailUserDao _contactsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration databaseConfiguration) {
    // The delegate's argument is the schema version; the two hash strings after it are compared
    // with the one stored in room_master_table to detect a schema mismatch.
    androidx.room.RoomOpenHelper roomOpenHelper = new androidx.room.RoomOpenHelper(databaseConfiguration, new androidx.room.RoomOpenHelper.Delegate(4) {
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes full-text-search sync triggers before migrations run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
      }

      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // UID is the only NOT NULL column and the whole primary key, so each UID can appear in at
        // most one row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SNAIL_USER` (`UID` TEXT NOT NULL, `NICKNAME` TEXT, `UNIQUE_ID` TEXT, `AVATAR_THUMB` TEXT, `AVATAR_MEDIUM` TEXT, `RELATION_STATUS` INTEGER, `IS_SNAIL_ACCOUNT` TEXT, `UPDATE_TIME` INTEGER, `IS_MUTUAL_BLOCK` TEXT, PRIMARY KEY(`UID`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash so the next open can check the file against it.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd425139f4b47f43f9add5b28bd4c484')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SNAIL_USER`");
        // After the table is dropped, each registered callback hears of the destructive migration;
        // a null list means none were registered.
        List list = ContactsDatabase_Impl.this.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            ((androidx.room.RoomDatabase.Callback) ContactsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        List list = ContactsDatabase_Impl.this.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            ((androidx.room.RoomDatabase.Callback) ContactsDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // The handle is stored and invalidation tracking started before callbacks run, so
        // callbacks see a ready database.
        ContactsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
        ContactsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = ContactsDatabase_Impl.this.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            ((androidx.room.RoomDatabase.Callback) ContactsDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
          }
        }
      }

      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // Expected columns as (name, type, notNull, primary-key position, default, origin); for
        // example UID is not null at key position 1, while every other column is nullable with
        // position 0, meaning outside the key.
        java.util.HashMap map = new java.util.HashMap(9);
        map.put("UID", new androidx.room.util.TableInfo.Column("UID", "TEXT", true, 1, null, 1));
        map.put("NICKNAME", new androidx.room.util.TableInfo.Column("NICKNAME", "TEXT", false, 0, null, 1));
        map.put("UNIQUE_ID", new androidx.room.util.TableInfo.Column("UNIQUE_ID", "TEXT", false, 0, null, 1));
        map.put("AVATAR_THUMB", new androidx.room.util.TableInfo.Column("AVATAR_THUMB", "TEXT", false, 0, null, 1));
        map.put("AVATAR_MEDIUM", new androidx.room.util.TableInfo.Column("AVATAR_MEDIUM", "TEXT", false, 0, null, 1));
        map.put("RELATION_STATUS", new androidx.room.util.TableInfo.Column("RELATION_STATUS", "INTEGER", false, 0, null, 1));
        map.put("IS_SNAIL_ACCOUNT", new androidx.room.util.TableInfo.Column("IS_SNAIL_ACCOUNT", "TEXT", false, 0, null, 1));
        map.put("UPDATE_TIME", new androidx.room.util.TableInfo.Column("UPDATE_TIME", "INTEGER", false, 0, null, 1));
        map.put("IS_MUTUAL_BLOCK", new androidx.room.util.TableInfo.Column("IS_MUTUAL_BLOCK", "TEXT", false, 0, null, 1));
        java.util.HashSet foreignKeys = new java.util.HashSet(0);
        java.util.HashSet indices = new java.util.HashSet(0);
        androidx.room.util.TableInfo tableInfo = new androidx.room.util.TableInfo("SNAIL_USER", map, foreignKeys, indices);
        androidx.room.util.TableInfo tableInfoRead = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "SNAIL_USER");
        // Any difference in columns, types, nullability, keys or indices fails validation, with a
        // message listing what was expected and what was found, and Room refuses to open the
        // database.
        if (!tableInfo.equals(tableInfoRead)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "SNAIL_USER(com.bytedance.snail.contacts.impl.database.entity.SnailUserEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fd425139f4b47f43f9add5b28bd4c484", "0d6f59f7500858e9ab675089fae3efe4");
    SupportSQLiteOpenHelper.Configuration configurationBuild = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
    return databaseConfiguration.sqliteOpenHelperFactory.create(configurationBuild);
  }

  @Override
  public void clearAllTables() {
    // Room's check on the calling thread, which also honours the builder's main-thread setting.
    super.assertNotMainThread();
    androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `SNAIL_USER`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if marked successful and otherwise rolls back the
      // delete.
      super.endTransaction();
      // The full checkpoint writes the write-ahead log back into the main file; VACUUM runs only
      // outside a transaction because SQLite refuses it inside one.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Tracks only SNAIL_USER; the empty maps mean no shadow tables or views.
    return new androidx.room.InvalidationTracker(this, new java.util.HashMap(0), new java.util.HashMap(0), "SNAIL_USER");
  }

  @Override
  protected java.util.Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    java.util.HashMap map = new java.util.HashMap();
    // Lists the DAO's converters so Room can check they were supplied to the builder.
    map.put(SnailUserDao.class, SnailUserDaoImpl.getRequiredConverters());
    return map;
  }

  @Override
  public java.util.Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs; migrations come only from ContactsDatabase's manual list.
    return new java.util.HashSet();
  }

  @Override
  public java.util.List<androidx.room.migration.Migration> getAutoMigrations(java.util.Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public SnailUserDao getContactsDao() {
    // Fast path without locking; the recheck under the lock below keeps two threads from each
    // building a DAO.
    if (this._contactsDao != null) {
      return this._contactsDao;
    }
    synchronized (this) {
      if (this._contactsDao == null) {
        this._contactsDao = new SnailUserDaoImpl(this);
      }
    }
    return this._contactsDao;
  }
}
