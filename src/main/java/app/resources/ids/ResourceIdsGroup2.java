/*
 * Groups four fixed integer resource identifiers as public compile-time constants.
 */
package app.resources.ids;

public final class ResourceIdsGroup2 {
    public static final int ID_FIRST = 2131362431;
    public static final int ID_SECOND = 2131363353;
    public static final int ID_THIRD = 2131363354;
    public static final int ID_FOURTH = 2131363697;
}
