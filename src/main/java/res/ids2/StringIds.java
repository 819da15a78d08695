/*
 * Holds one string resource id as an int constant.
 */
package res.ids2;

public final class StringIds
{
    public static final int id = 2131952131;
}
