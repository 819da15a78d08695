/*
 * Backs the IM database interface with one Android SQLite file per user, named from "im_host_",
 * the user id and ".db", and opened in private mode through the application context. Every
 * operation goes through the synchronized db() accessor, which opens the file when no handle
 * exists or the held one has been closed, then passes the call straight to SQLiteDatabase. Only
 * isOpen reads the field without opening anything.
 */
package app.im.logging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.snail.common.base.appinst.App;

/**
 * The host's database of one user (ImSdkBridge.getDatabase): a SQLite file named by the user id in
 * the app's database folder, opened on first use.
 */
final class ImDatabase implements im.db.ImDatabase {
    private final String userId;
    private SQLiteDatabase db;

    ImDatabase(String userId) {
        this.userId = userId;
    }

    /**
     * Synchronized so that threads making their first call at the same time share one handle; a
     * closed handle is replaced by a freshly opened one rather than used.
     */
    private synchronized SQLiteDatabase db() {
        if (db == null || !db.isOpen()) {
            Context context = App.Companion.getInst().getApplicationContext();
            db = context.openOrCreateDatabase("im_host_" + userId + ".db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db().update(table, values, whereClause, whereArgs);
    }

    /** The number of rows in the table. */
    @Override
    public long queryLong(String table) {
        return DatabaseUtils.queryNumEntries(db(), table);
    }

    @Override
    public boolean execute(String sql) {
        // Android's SQLException is a RuntimeException, so a failing statement yields false here,
        // while execSql lets the same failure propagate to its caller.
        try {
            db().execSQL(sql);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void execSql(String s) {
        db().execSQL(s);
    }

    @Override
    public Cursor rawQuery(String sql, String[] args) {
        return db().rawQuery(sql, args);
    }

    @Override
    public SQLiteStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    @Override
    public void setForeignKeys(String sql, boolean b) {
        db().setForeignKeyConstraintsEnabled(b);
    }

    /**
     * True only when at least one row matched; a where clause matching nothing gives false.
     */
    @Override
    public boolean delete(String table, String whereClause, String[] whereArgs) {
        return db().delete(table, whereClause, whereArgs) > 0;
    }

    /**
     * Returns the new row id, or -1 when SQLite reports a failure.
     */
    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values, int conflictType) {
        return db().insertWithOnConflict(table, nullColumnHack, values, conflictType);
    }

    @Override
    public void beginTransaction(String type) {
        db().beginTransaction();
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db().insert(table, nullColumnHack, values);
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db().replace(table, nullColumnHack, values);
    }

    /**
     * Reads the field directly, so it is false before the first operation and never opens the file
     * itself.
     */
    @Override
    public boolean isOpen() {
        return db != null && db.isOpen();
    }
}
