package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Contacts database (snail_contacts) version 3 to 4: the SNAIL_USER table gains the IS_MUTUAL_BLOCK column
 * (the columns after the first six of version 4's table, one per version).
 */
public final class ThirdMigration extends Migration {
    public static final ThirdMigration INSTANCE = new ThirdMigration();

    private ThirdMigration() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `SNAIL_USER` ADD COLUMN `IS_MUTUAL_BLOCK` TEXT");
    }
}
