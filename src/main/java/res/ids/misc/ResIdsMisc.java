/*
 * Holds a fixed integer identifier as a public compile-time constant for other code.
 */
package res.ids.misc;

public final class ResIdsMisc {
    public static final int resourceId = 2131034139;

}
