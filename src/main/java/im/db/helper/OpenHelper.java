package im.db.helper;

import im.db.SqlDatabase;

/**
 * Opens one user's local IM database file (plain or encrypted), creating or upgrading its tables
 * through ImDbHelper on first open; ImDbHelper closes it when the user (and so the file) changes.
 */
public interface OpenHelper {
    SqlDatabase getDatabase();

    void close();
}
