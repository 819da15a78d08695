/*
 * Holds two compile-time int constants for use as resource identifiers.
 */
package app.resourceids2;

public final class ResIdsThree {
    public static final int firstResourceId = 0x7f0d0051;
    public static final int secondResourceId = 0x7f0d0054;
}
