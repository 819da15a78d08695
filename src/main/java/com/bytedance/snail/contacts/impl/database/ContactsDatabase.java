/*
 * Room database stored in a file named "snail_contacts", reached through a process-wide instance
 * built on the first getDatabase call with double-checked locking. The migration list fixed in the
 * static initializer is registered on the builder when it is built. deleteDatabase removes the
 * file through the application context directly.
 */
package com.bytedance.snail.contacts.impl.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.meta.AppContext;

import app.cache4.SnailUserDao;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import migrations.FirstMigration;
import migrations.SecondMigration;
import migrations.ThirdMigration;

public abstract class ContactsDatabase extends RoomDatabase {
  public static final Companion Companion = new Companion(null);
  private static final List<Migration> migrations;
  private static final Object lock = new Object();
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built database.
   */
  private static volatile ContactsDatabase instance;

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    private final ContactsDatabase buildDatabase(Context context) {
      // The application context keeps the database from holding an activity;
      // allowMainThreadQueries permits DAO calls on the UI thread; fallbackToDestructiveMigration
      // makes Room drop and recreate tables, losing stored rows, when no migration covers a
      // version change.
      RoomDatabase.Builder roomDatabaseBuilder = Room.databaseBuilder(context.getApplicationContext(), ContactsDatabase.class, "snail_contacts").allowMainThreadQueries().fallbackToDestructiveMigration();
      Migration[] migrationArr = migrations.toArray(new Migration[0]);
      // addMigrations takes varargs, so the list is turned into an array first.
      RoomDatabase database = roomDatabaseBuilder.addMigrations((Migration[]) Arrays.copyOf(migrationArr, migrationArr.length)).build();
      Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context.\u2026\n                .build()");
      return (ContactsDatabase) database;
    }

    public final void deleteDatabase() {
      SQLiteDatabase.deleteDatabase(AppContext.INSTANCE.getApplication().getDatabasePath("snail_contacts"));
    }

    public final ContactsDatabase getDatabase(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // First read skips the lock once the database exists; the second read inside the lock stops
      // two threads that both saw null from building two databases.
      ContactsDatabase it = ContactsDatabase.instance;
      if (it == null) {
        synchronized (lock) {
          it = ContactsDatabase.instance;
          if (it == null) {
            it = Companion.buildDatabase(context);
            ContactsDatabase.instance = it;
          }
        }
      }
      return it;
    }
  }

  static {
    // Built when the class loads, before buildDatabase can read it.
    List<Migration> migrationList = kotlin.collections.CollectionsKt.listOf(new Migration[]{FirstMigration.INSTANCE, SecondMigration.INSTANCE, ThirdMigration.INSTANCE});
    migrations = migrationList;
  }

  public abstract SnailUserDao getContactsDao();
}
