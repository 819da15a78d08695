/*
 * Lets SQLiteOpenHelper manage one database file's lifecycle while the message service owns the
 * schema: each create, upgrade or downgrade callback is handed on with the raw database wrapped as
 * a SqlDatabase.
 */
package im.db.helper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import im.core.client.ImClientCore;
import im.db.SqlDatabase;

/**
 * Opens one user's plain local IM database file, creating, upgrading or downgrading its tables
 * through the client's ImDbHelper.
 */
public class PlainOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    protected final ImClientCore client;

    public PlainOpenHelper(ImClientCore client, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The file lives in the host application's context; a changed version makes
        // SQLiteOpenHelper call onUpgrade or onDowngrade on the next open.
        super(client.getHost().getApplicationContext(), name, factory, version);
        this.client = client;
    }

    @Override
    public SqlDatabase getDatabase() {
        // Opens the file, creating or migrating it on first use; each call builds a new wrapper
        // over the same SQLiteDatabase.
        return new SqliteSqlDatabase(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        client.getServices().getImServices().getMessageService().onCreate(new SqliteSqlDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        client.getServices().getImServices().getMessageService().onUpgrade(new SqliteSqlDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        client.getServices().getImServices().getMessageService().onDowngrade(new SqliteSqlDatabase(db), oldVersion, newVersion);
    }
}
