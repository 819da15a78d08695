package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Contacts database (snail_contacts) version 2 to 3: the SNAIL_USER table gains the UPDATE_TIME column
 * (the columns after the first six of version 4's table, one per version).
 */
public final class SecondMigration extends Migration {
    public static final SecondMigration INSTANCE = new SecondMigration();

    private SecondMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `SNAIL_USER` ADD COLUMN `UPDATE_TIME` INTEGER");
    }
}
