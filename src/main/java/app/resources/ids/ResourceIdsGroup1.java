/*
 * Groups three fixed integer resource identifiers as compile-time constants.
 */
package app.resources.ids;

public final class ResourceIdsGroup1 {
    public static final int ID_FIRST = 2131034257;
    public static final int ID_SECOND = 2131034415;
    public static final int ID_THIRD = 2131034524;
}
