/*
 * Groups two fixed integer identifiers as public compile-time constants for other code.
 */
package res.ids.views;

public final class ResIdsLayouts {
    public static final int firstId = 2131558743;

    public static final int secondId = 2131558901;

}
