/*
 * Holds four drawable resource ids as int constants for lookups.
 */
package res.ids2;

public final class DrawableIds
{
    public static final int firstId = 2131230866;
    public static final int secondId = 2131230926;
    public static final int thirdId = 2131230928;
    public static final int fourthId = 2131231503;
}
