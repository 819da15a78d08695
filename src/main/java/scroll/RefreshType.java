/*
 * Two refresh types: REFRESH or NONE.
 */
package scroll;

public enum RefreshType {
    REFRESH,
    NONE;
}
