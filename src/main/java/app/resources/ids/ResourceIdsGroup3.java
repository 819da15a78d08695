/*
 * Groups two fixed integer resource identifiers as compile-time constants.
 */
package app.resources.ids;

public final class ResourceIdsGroup3 {
    public static final int ID_FIRST = 2131558661;
    public static final int ID_SECOND = 2131559161;
}
