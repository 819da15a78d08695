package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Contacts database (snail_contacts) version 1 to 2: the SNAIL_USER table gains the IS_SNAIL_ACCOUNT column
 * (the columns after the first six of version 4's table, one per version).
 */
public final class FirstMigration extends Migration {
    public static final FirstMigration INSTANCE = new FirstMigration();

    private FirstMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `SNAIL_USER` ADD COLUMN `IS_SNAIL_ACCOUNT` TEXT");
    }
}
