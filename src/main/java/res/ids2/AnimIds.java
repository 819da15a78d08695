/*
 * Holds one animation resource id as an int constant.
 */
package res.ids2;

public final class AnimIds
{
    public static final int id = 2131034182;
}
