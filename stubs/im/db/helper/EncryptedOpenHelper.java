// Stands for the IM SDK's encrypted database helper (an encrypted SQLite library that is not here): it
// opens the user's "encrypted_" file, as ImDbHelper.deleteDatabase2 names it, but plain; the password
// cannot be applied without the library.
package im.db.helper;

import android.database.sqlite.SQLiteDatabase;

import im.core.client.ImClientCore;

public class EncryptedOpenHelper extends PlainOpenHelper {
    public EncryptedOpenHelper(ImClientCore client, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(client, "encrypted_" + name, factory, version);
    }

    public EncryptedOpenHelper(ImClientCore client, String name, byte[] password, SQLiteDatabase.CursorFactory factory, int version) {
        this(client, name, factory, version);
    }
}
