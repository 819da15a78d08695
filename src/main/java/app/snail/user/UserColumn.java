/*
 * Names and SQL types of the nine user table columns, in the same order as the entity's
 * constructor parameters.
 */
package app.snail.user;

public enum UserColumn {

    /**
     * The only NOT NULL column, matching the entity's required uid.
     */
    COLUMN_UID("UID", "TEXT PRIMARY KEY NOT NULL"),

    COLUMN_NICKNAME("NICKNAME", "TEXT"),

    COLUMN_UNIQUE_ID("UNIQUE_ID", "TEXT"),

    COLUMN_AVATAR_THUMB("AVATAR_THUMB", "TEXT"),

    COLUMN_AVATAR_MEDIUM("AVATAR_MEDIUM", "TEXT"),

    COLUMN_RELATION_STATUS("RELATION_STATUS", "INTEGER"),

    COLUMN_IS_SNAIL_ACCOUNT("IS_SNAIL_ACCOUNT", "TEXT"),

    COLUMN_UPDATE_TIME("UPDATE_TIME", "INTEGER"),

    COLUMN_IS_MUTUAL_BLOCK("IS_MUTUAL_BLOCK", "TEXT");

    public final String columnName;
    public final String columnType;

    UserColumn(String name, String type) {
        this.columnName = name;
        this.columnType = type;
    }
}
