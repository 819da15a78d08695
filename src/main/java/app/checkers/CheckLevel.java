/*
 * Three severity levels that a context checker can report for a check.
 */
package app.checkers;

public enum CheckLevel {
    IGNORE,

    WARNING,

    ERROR,

}
