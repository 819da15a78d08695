/*
 * Groups three fixed integer identifiers as public constants referenced by name elsewhere.
 */
package res.ids.strings;

public final class ResIdsDimens {
    public static final int firstId = 2131296595;

    public static final int secondId = 2131296597;

    public static final int thirdId = 2131296624;

}
