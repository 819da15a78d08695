/*
 * Holds one compile-time int constant named resourceId.
 */
package app.resourceids2;

public final class ResIdsTwo {
    public static final int resourceId = 0x7f090163;
}
