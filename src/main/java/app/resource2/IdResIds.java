/*
 * Holder for a single int constant, resId, read by name.
 */
package app.resource2;

public final class IdResIds {
    public static final int resId = 2131034654;
}
