/*
 * Holds two layout resource ids as int constants.
 */
package res.ids2;

public final class LayoutIds
{
    public static final int firstId = 2131559227;
    public static final int secondId = 2131559229;
}
