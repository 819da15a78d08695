/*
 * Plain enum of four permission access constants with no fields or behavior.
 */
package app.permission;

public enum AccessLevel {
    FULL_ACCESS,
    PART_ACCESS,
    NO_ACCESS,
    GO_SETTING;
}
