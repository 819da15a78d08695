/*
 * Holds one view resource id as an int constant.
 */
package res.ids2;

public final class ViewIds
{
    public static final int id = 2131296884;
}
