/*
 * Groups three fixed integer identifiers as public constants referenced by name elsewhere.
 */
package res.ids.views;

public final class ResIdsViews {
    public static final int firstId = 2131362369;

    public static final int secondId = 2131363868;

    public static final int thirdId = 2131363869;

}
