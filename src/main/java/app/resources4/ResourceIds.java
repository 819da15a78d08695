/*
 * Exposes one compile-time integer resource identifier constant for other code.
 */
package app.resources4;

public final class ResourceIds {
    public static final int styleResId = 0x7f120aa9;
}
