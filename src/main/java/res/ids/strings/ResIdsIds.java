/*
 * Groups four fixed integer identifiers as public compile-time constants, inlined into the classes
 * that use them.
 */
package res.ids.strings;

public final class ResIdsIds {
    public static final int firstId = 2131364234;

    public static final int secondId = 2131364409;

    public static final int thirdId = 2131364414;

    public static final int fourthId = 2131364549;

}
