/*
 * Holds one style resource id as an int constant.
 */
package res.ids2;

public final class StyleIds
{
    public static final int id = 2131886208;
}
