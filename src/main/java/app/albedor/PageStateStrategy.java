/*
 * Five named page-state strategies, as plain constants with no data or behavior.
 */
package app.albedor;

public enum PageStateStrategy {
    ALLOW_ALL,
    ONLY_RESET,
    ALLOW_NONE,
    ALLOW_VIEW_DETACH,
    PAUSE_AND_RECORD
}
