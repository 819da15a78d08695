/*
 * Groups three fixed integer identifiers as public constants for use by other classes.
 */
package res.ids.strings;

public final class ResIdsTexts {
    public static final int firstId = 2131886694;

    public static final int secondId = 2131887369;

    public static final int thirdId = 2131889353;

}
