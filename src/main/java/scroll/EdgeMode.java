/*
 * Lists four edge modes: top only, bottom only, always, or none.
 */
package scroll;

public enum EdgeMode {
    ONLY_TOP,
    ONLY_BOTTOM,
    ALWAYS,
    NONE;
}
