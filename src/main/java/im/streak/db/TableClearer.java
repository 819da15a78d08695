/*
 * Pairs a table name with an optional clearing callback. execute runs the callback and writes
 * "result" into the caller's map as "success" or "fail", adding exception details from
 * ExceptionInfo on failure. The nested checker walks a throwable's cause chain looking for a
 * SQLite corruption error.
 */
package im.streak.db;

import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.bytedance.snail.contacts.impl.database.ContactsDatabase;

import dberror.ExceptionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the clearing callback for a table and records the outcome in the given info map.
 */
public final class TableClearer {
    
    public static final CorruptionChecker COMPANION = new CorruptionChecker(null);
    private final String tableName;
    
    private final Function0<Unit> callback;
    
    public TableClearer(String tableName, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        this.tableName = tableName;
        this.callback = callback;
    }
    
    public final void execute(Map<String, String> info) {
        Intrinsics.checkNotNullParameter(info, "info");
        
        try {
            Function0<Unit> cb = callback;
            // When the callback is null, nothing runs and the map is left without a "result" key.
            if (cb != null) {
                cb.invoke();
                info.put("result", "success");
                Unit unit = Unit.INSTANCE;
                // The simple user table additionally resets the IM database.
                if ((!Intrinsics.areEqual(tableName, "SIMPLE_USER") ? null : unit) != null) {
                    // If deleting the database throws, the catch below overwrites the earlier
                    // "success" with "fail".
                    ContactsDatabase.Companion.deleteDatabase();
                    info.put("result", "success");
                }
            }
        } catch (Exception e) {
            info.put("result", "fail");
            info.putAll(ExceptionInfo.INSTANCE.toMap(e));
        }
    }

    public static final class CorruptionChecker {
        private CorruptionChecker() {
        }

        public CorruptionChecker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public final boolean isCorruption(Throwable th) {
            // Returns true on the first corruption exception found at any depth. For example, a
            // RuntimeException caused by SQLiteDatabaseCorruptException returns true, and a null
            // argument returns false.
            while (th != null) {
                if (th instanceof SQLiteDatabaseCorruptException) {
                    return true;
                }
                th = th.getCause();
            }
            return false;
        }
    }
}
