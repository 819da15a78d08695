/*
 * Holds two color resource ids as int constants.
 */
package res.ids2;

public final class ColorIds
{
    public static final int primaryId = 2131099650;
    public static final int secondaryId = 2131099651;
}
