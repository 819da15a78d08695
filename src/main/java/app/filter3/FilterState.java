/*
 * The four states a download can report; PENDING and START count as in progress.
 */
package app.filter3;

public enum FilterState {
    PENDING,
    START,
    SUCCESS,
    FAILED
}
